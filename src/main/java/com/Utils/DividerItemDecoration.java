/*
 * Draws a horizontal divider under every visible child of a RecyclerView. It loads one drawable at
 * construction and reuses it for each child, moving its bounds before each draw.
 */
package com.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};
    private Drawable divider;

    public DividerItemDecoration(Context context) {

        this.divider = ContextCompat.getDrawable(context, R.drawable.recycler_divider);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // The horizontal extent is the list's width minus its side paddings; with width 1080 and
        // no padding, each divider spans 20 to 1060 after the inset.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // draws the divider below each child, inset by 20 px on both sides
        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // The divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left+20, top, right-20, bottom);
            this.divider.draw(canvas);
        }
    }
}
