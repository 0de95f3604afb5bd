/*
 * Draws five round dots bursting out from the view's centre while animating a star ImageView
 * handed in by the caller. playRatingAnimation builds one AnimatorSet whose value animators write
 * currentRadius, alpha and drawing and call invalidate, and onDraw reads those fields to place the
 * dots. onSizeChanged must have run first so that maxDimension gives the centre. When the final
 * fade-out ends, drawing is cleared and the caller's Runnable runs.
 */
package movie.cast.tv.play.app.ui.rate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.hash.f;
import com.movzy.doxcy.rivoxy.movie.R;

public class StarPointContainer extends FrameLayout {
    public Paint paint;
    public static final int INITIAL_ZERO = 0;
    /**
     * Distance in pixels from the centre to each dot, driven by the point animator from 12 to 17
     * dp.
     */
    public int currentRadius = 0;
    //firework point angle
    public int pointAngleDeg1 = 25;
    public int pointAngleDeg2 = 90;
    public int pointAngleDeg3 = 155;
    public int pointAngleDeg4 = 230;
    public int pointAngleDeg5 = 310;
    /**
     * The five degree angles above, converted to radians by initPaint for use with Math.cos and
     * Math.sin.
     */
    public float pointAngle1, pointAngle2, pointAngle3, pointAngle4, pointAngle5;
    //animation control
    public boolean drawing = false;
    /**
     * Current dot opacity from 0 to 255, written by the fade-in and fade-out animators and applied
     * to paint in onDraw.
     */
    public int alpha = 0;
    public int width;
    public int height;
    public int maxDimension;
    public long longDuration = 150;
    public long shortDuration = 100;
    public AnimatorSet animatorSet;

    public StarPointContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StarPointContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * init paint used to draw point
     */
    public final void initPaint() {
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Converts 5 dp to pixels: at density 2.0 this is 10.5, cast to 10 px, and the round cap
        // makes each drawn point a dot of that diameter.
        int strokeWidth = (int) (getContext()
                .getResources().getDisplayMetrics().density * 5 + 0.5f);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor(f.b("", "")));
        paint.setAlpha(alpha);
        //calculate point angle
        pointAngle1 = (float) (pointAngleDeg1 * Math.PI / 180);
        pointAngle2 = (float) (pointAngleDeg2 * Math.PI / 180);
        pointAngle3 = (float) (pointAngleDeg3 * Math.PI / 180);
        pointAngle4 = (float) (pointAngleDeg4 * Math.PI / 180);
        pointAngle5 = (float) (pointAngleDeg5 * Math.PI / 180);
    }


    /**
     * rating star point animation
     */
    public final void playRatingAnimation(ImageView mImageView, Runnable runnable) {
        ObjectAnimator riseAnimator = new ObjectAnimator();
        riseAnimator = ObjectAnimator.ofFloat(mImageView, f.b("", ""), 0f, 1f);
        riseAnimator.setDuration(shortDuration);
        ObjectAnimator settleAnimator = ObjectAnimator.ofFloat(mImageView, f.b("", ""), 1.3f, 1f);
        settleAnimator.setDuration(shortDuration);
        ObjectAnimator starSettleAnimator = ObjectAnimator.ofFloat(mImageView, f.b("", ""), 1.3f, 1f);
        starSettleAnimator.setDuration(shortDuration);
        //添加动画监听器，设置图片
        starSettleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_rating_star));
            }
        });

        ValueAnimator pointAnimator = new ValueAnimator();
        pointAnimator = ValueAnimator.ofInt(12, 17);
        pointAnimator.setDuration(longDuration);
        pointAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                // Animated dp value to pixels: at density 2.0, 17 dp becomes 34.5, cast to 34 px.
                int radius = (int) (getContext().getResources().getDisplayMetrics().density * currentValue + 0.5f);
                currentRadius = radius;
                invalidate();
            }
        });
        pointAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                //start draw point
                drawing = true;
            }
        });
        // Dots grow from 100 ms to 250 ms, after the first short scale step.
        pointAnimator.setStartDelay(shortDuration);
        ValueAnimator alphaAnimator = new ValueAnimator();
        alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setDuration(longDuration);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                alpha = currentValue;
                invalidate();
            }
        });
        alphaAnimator.setStartDelay(shortDuration);
        ValueAnimator disappearAnimator = new ValueAnimator();
        disappearAnimator = ValueAnimator.ofInt(255, 0);
        // A 50 ms fade-out that, with its 250 ms delay, starts just as the fade-in finishes, so
        // the whole set ends at 300 ms.
        disappearAnimator.setDuration(50);
        disappearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                alpha = currentValue;
                invalidate();
            }
        });
        disappearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //finish draw point
                drawing = false;
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        disappearAnimator.setStartDelay(longDuration + shortDuration);
        animatorSet = new AnimatorSet();
        // playTogether starts all six at once, so the timeline comes only from the start delays
        // set above.
        animatorSet.playTogether(settleAnimator, starSettleAnimator,pointAnimator, alphaAnimator, disappearAnimator,riseAnimator);
        animatorSet.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        // Outside the animation nothing extra is drawn, leaving only the FrameLayout's own
        // content.
        if (drawing) {
            canvas.save();
            paint.setAlpha(alpha);
            // The origin moves to (maxDimension / 2, maxDimension / 2), which is the true centre
            // only when the view is square, and each dot is then drawn at (r cos a, r sin a) from
            // it.
            canvas.translate(maxDimension / 2, maxDimension / 2);
            // Canvas y grows downward, so the angles turn clockwise: with r = 34, the 90 degree
            // dot lands at (0, 34), directly below the centre.
            canvas.drawPoint((int) (1.0f * currentRadius * Math.cos(pointAngle1)), (int) (1.0f * currentRadius * Math.sin(pointAngle1)), paint);
            canvas.drawPoint((int) (1.0f * currentRadius * Math.cos(pointAngle2)), (int) (1.0f * currentRadius * Math.sin(pointAngle2)), paint);
            canvas.drawPoint((int) (1.0f * currentRadius * Math.cos(pointAngle3)), (int) (1.0f * currentRadius * Math.sin(pointAngle3)), paint);
            canvas.drawPoint((int) (1.0f * currentRadius * Math.cos(pointAngle4)), (int) (1.0f * currentRadius * Math.sin(pointAngle4)), paint);
            canvas.drawPoint((int) (1.0f * currentRadius * Math.cos(pointAngle5)), (int) (1.0f * currentRadius * Math.sin(pointAngle5)), paint);
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The larger side is kept because onDraw uses it for both axes of the centre.
        maxDimension = Math.max(width, height);
        Log.v(f.b("", ""), f.b("", "") + width + f.b("", "") + height);
    }
}
