/*
 * Checks where DividerItemDecoration draws. A real RecyclerView with two fixed-height children is
 * laid out at 400 by 300 and drawn onto a Canvas that only records drawRect calls. The expected
 * rectangles then follow from padding, margins, the inset and the drawable's own height.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;

import org.robolectric.RuntimeEnvironment;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {

    @Test
    public void drawsTheDividerBelowEachChildsBottomMarginInsetWithinPadding() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Sets left 10, top 5, right 30 and bottom 0. The top padding places the first child at 5.
        // Left and right feed the divider's horizontal bounds.
        list.setPadding(10, 5, 30, 0);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(context);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 50);
                // The divider is expected below this margin, not directly under the view: 55 + 8
                // gives 63.
                params.bottomMargin = 8;
                view.setLayoutParams(params);
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Two items, so two dividers; a divider is drawn under the last child too.
                return 2;
            }
        });
        list.addItemDecoration(new DividerItemDecoration(context));
        list.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        List<RectF> drawn = new ArrayList<>();
        // Only drawRect is overridden, so the assertion sees exactly the rectangles the decoration
        // asks for.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                // Copied because the caller may reuse and change the same RectF object between
                // calls.
                drawn.add(new RectF(rect));
            }
        };

        // draw runs the item decorations' onDraw with this canvas after layout has placed the
        // children.
        list.draw(canvas);

        // Read from the drawable rather than hard-coded, so the check still holds if the
        // drawable's height changes.
        int height = context.getDrawable(R.drawable.recycler_divider).getIntrinsicHeight();
        assertTrue(height > 0);
        // children at 5..55 and 63..113, each with an 8 px bottom margin; padding 10 and 30, inset 20
        assertEquals(List.of(new RectF(30, 63, 350, 63 + height), new RectF(30, 121, 350, 121 + height)), drawn);
    }
}
