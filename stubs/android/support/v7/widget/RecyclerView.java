// Stand-in for the support library's RecyclerView: a ViewGroup that stacks its children from the
// top within its padding and their margins, with the item decoration and layout params types.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            h params = (h) child.getLayoutParams();
            top += params.topMargin;
            child.layout(getPaddingLeft() + params.leftMargin, top, r - l - getPaddingRight() - params.rightMargin,
                    top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + params.bottomMargin;
        }
    }

    /** Item decoration: draws over the list's canvas. */
    public abstract static class g {
        public void a(Canvas canvas, RecyclerView parent) {
        }
    }

    /** Layout params of a list child, with margins. */
    public static class h extends ViewGroup.MarginLayoutParams {
        public h(int width, int height) {
            super(width, height);
        }
    }
}
