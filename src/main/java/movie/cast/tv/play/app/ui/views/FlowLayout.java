/*
 * Lays children out left to right, wrapping to a new row when the next child would overflow the
 * available width. onMeasure must run before onLayout: it rebuilds rows by measuring each child
 * unconstrained and grouping the children into Row objects that track summed width and tallest
 * height. It then reports all rows plus spacing as the height. onLayout widens each row's children
 * to share out the leftover width and places them.
 */
package movie.cast.tv.play.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    public int horizontalSpacing = 15;
    public int verticalSpacing = 15;
    /**
     * Rebuilt on every onMeasure pass and only read by onLayout.
     */
    public ArrayList<Row> rows = new ArrayList<Row>();


    public FlowLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int curL = getPaddingLeft();
        int curT = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            //获取每一行的元素
            Row row = rows.get(i);
            if (i > 0) {
                Row preRow = rows.get(i - 1);
                curT += preRow.height + verticalSpacing;
            }
            ArrayList<View> list = row.children;
            //计算剩余的空间
            int extraWidth = getMeasuredWidth() - getPaddingLeft()
                    - getPaddingRight() - row.width;
            //计算剩余空间的增量
            float deltaWidth = extraWidth / list.size();
            for (int j = 0; j < list.size(); j++) {
                View v = list.get(j);
                int newWidth = (int) (v.getMeasuredWidth() + deltaWidth);
                //配置每一个元素的宽高
                v.measure(
                        MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.UNSPECIFIED);
                if (j == 0) {
                    //布局
                    v.layout(curL, curT, curL + v.getMeasuredWidth(), curT
                            + v.getMeasuredHeight());
                } else {
                    // Later children reuse the previous child's top and bottom, so every view in a
                    // row is laid out at the first child's height.
                    View pre = list.get(j - 1);
                    int left = pre.getRight() + horizontalSpacing;
                    v.layout(left, pre.getTop(), left + v.getMeasuredWidth(),
                            pre.getBottom());
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rows.clear();
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        //整个FlowLayout的有效可用宽度
        int layoutWidth = parentWidth - getPaddingLeft() - getPaddingRight();
        Row row = new Row();
        for (int i = 0; i < getChildCount(); i++) {
            //获取子元素
            View child = getChildAt(i);
            // Passing the UNSPECIFIED mode constant as a spec means size 0 with no limit, so each
            // child reports its natural size.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            if (row.children.size() == 0) {
                row.addChild(child);
            } else {
                //如果当前行的宽度不满一行，则应该将新的元素追加到前一个元素的尾部
                if (row.width + horizontalSpacing + child.getMeasuredWidth() > layoutWidth) {
                    //添加单行
                    rows.add(row);
                    row = new Row();
                    row.addChild(child);
                } else {
                    //添加到当前行
                    row.addChild(child);
                }
            }
            //充分利用这里循环每个元素的机会，添加最后一个不满一行的Row
            if(i == getChildCount()-1){
                rows.add(row);
            }
        }
        int parentHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rows.size(); i++) {
            Row r = rows.get(i);
            parentHeight += r.height;
        }
        // Spacing counts only between rows: three rows add 2 * verticalSpacing, and Math.max keeps
        // zero rows from subtracting one gap.
        parentHeight = parentHeight + Math.max(0, rows.size() - 1) * verticalSpacing;
        setMeasuredDimension(parentWidth, parentHeight);
    }


    /**
     * 动态控制列间距
     */
    public void setHorizontalSpacing(int spacing){
        horizontalSpacing = spacing;
    }

    /**
     * 动态的控制行间距
     */
    public void setVerticalSpacing(int spacing){
        verticalSpacing = spacing;
    }


    public final class Row {
        public int width;
        public int height;
        public ArrayList<View> children = new ArrayList<>();

        public final void addChild(View child) {
            // A view already in the row is ignored, so its width and height are not counted twice.
            if (!children.contains(child)) {
                //将子View添加到子View集合中
                children.add(child);
                if (children.size() == 1) {
                    //当前只有一个元素的情况
                    width = child.getMeasuredWidth();
                } else {
                    //当前这一行有多个元素
                    width = width + horizontalSpacing + child.getMeasuredWidth();
                }
                //取child view的最大高度
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
