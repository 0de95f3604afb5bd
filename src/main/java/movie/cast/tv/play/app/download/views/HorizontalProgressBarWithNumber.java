/*
 * Draws a horizontal progress bar with the current progress number riding at the fill point. The
 * constructor reads colours, sizes, text offset and text visibility from XML attributes on top of
 * the field defaults. onMeasure works out the height and stores the width inside the horizontal
 * padding in availableWidth. onDraw uses that width to place a reached line, the number and an
 * unreached line along the vertical centre, so it relies on onMeasure having run first. One Paint
 * is shared by all drawing steps, so each step sets its own colour and stroke width before it
 * draws.
 */
package movie.cast.tv.play.app.download.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.common.hash.f;

import com.movzy.doxcy.rivoxy.movie.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {
    public Paint paint = new Paint();
    public int textColor = Color.rgb(0xFC, 0x00, 0xD1);
    /**
     * Field initialisers run after the super constructor, so getResources is usable here; 10sp
     * becomes pixels using the current display metrics.
     */
    public int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
    public int textMargin = dpToPx(10);
    public int reachedBarHeight = dpToPx(2);
    public int reachedBarColor = Color.rgb(0xFC, 0x00, 0xD1);
    public int unreachedBarColor = Color.rgb(0xd3, 0xd6, 0xda);
    public int unreachedBarHeight = dpToPx(2);
    public boolean textVisible = true;

    /**
     * Length of the bar in pixels, from left padding to right padding; written by onMeasure and
     * read by onDraw, and zero until the first measure pass.
     */
    public int availableWidth;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * applyDimension returns a float that the cast truncates; at density 2.0, dpToPx(10) gives 20.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute absent from the XML keeps the value passed as its fallback, which is the
        // field's current default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarWithNumber);
        textColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_text_color, textColor);
        textSize = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_size, textSize);
        reachedBarColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_reached_color, textColor);
        unreachedBarColor = typedArray.getColor(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color, unreachedBarColor);
        reachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height, reachedBarHeight);
        unreachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height, unreachedBarHeight);
        textMargin = (int) typedArray.getDimension(R.styleable.HorizontalProgressBarWithNumber_progress_text_offset, textMargin);
        // Any visibility value other than VISIBLE hides only the number; both bars are still
        // drawn.
        if (typedArray.getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility, VISIBLE) != VISIBLE) {
            textVisible = false;
        }
        // The TypedArray must not be read after recycle, so all values are copied out first.
        typedArray.recycle();
        // Only the text size stays fixed on the shared Paint; onDraw resets the colour and stroke
        // width for each step.
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // After this translate, y = 0 is the vertical centre line for bars and text, and x runs
        // from 0 to availableWidth.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        boolean noNeedBg = false;
        // Example: progress 30 of max 100 with availableWidth 200 gives ratio 0.3 and progressPosX
        // 60; the int cast drops any fractional pixel.
        float ratio = getProgress() * 1.0f / getMax();
        float progressPosX = (int) (availableWidth * ratio);
        String text = getProgress() + f.b("", "");
        float textWidth = paint.measureText(text);
        // ascent is negative and descent positive, so this baseline offset centres the digits on y
        // = 0.
        float ty = -(paint.descent() + paint.ascent()) / 2;
        // keep the progress text inside the bar
        if ((progressPosX + textWidth) > availableWidth) {
            // Example: width 200, progress 95 gives 190; with text width 20 that ends at 210, so
            // the text moves back to 180 and the unreached line is skipped.
            progressPosX = availableWidth - textWidth;
            noNeedBg = true;
        }
        // The reached line stops half the text margin before the number (integer division); when
        // the text sits at the very start, endX is not positive and no line is drawn.
        float endX = progressPosX - textMargin / 2;
        if (endX > 0) {
            paint.setColor(reachedBarColor);
            paint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        }
        if (textVisible) {
            paint.setColor(textColor);
            canvas.drawText(text, progressPosX, ty, paint);
        }
        if (!noNeedBg) {
            // The unreached line starts half the margin past the right edge of the number and runs
            // to the end of the bar.
            float start = progressPosX + textMargin / 2 + textWidth;
            paint.setColor(unreachedBarColor);
            paint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, availableWidth, 0, paint);
        }
        // Undoes the translate so later drawing on this canvas uses the original origin.
        canvas.restore();
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        // With an EXACTLY spec the parent's height is used as given; otherwise the height is
        // padding plus the tallest of the two bars and the text, capped by the parent under
        // AT_MOST. The width is always the spec size, whatever its mode.
        if (heightMode != MeasureSpec.EXACTLY) {
            float textHeight = (paint.descent() - paint.ascent());
            int desired = (int) (getPaddingTop() + getPaddingBottom() + Math.max(Math.max(reachedBarHeight, unreachedBarHeight), Math.abs(textHeight)));
            if (heightMode == MeasureSpec.AT_MOST) {
                heightVal = Math.min(desired, heightVal);
            } else {
                heightVal = desired;
            }
        }
        setMeasuredDimension(width, heightVal);
        // Recomputed on every measure pass, so a padding or size change takes effect on the next
        // onDraw.
        availableWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }

}
