/*
 * Draws one inflated header view above the first adapter item of a RecyclerView, so the header
 * scrolls with the list. The constructor inflates and measures the layout once. getItemOffsets
 * reserves that measured height above item 0, and onDraw paints the header into that gap.
 */
package com.rensalia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderDecoraton extends RecyclerView.ItemDecoration {

    private View mLayout;

    public HeaderDecoraton(Context context, RecyclerView parent, int layout){
        mLayout = LayoutInflater.from(context).inflate(layout,parent,false);
        // UNSPECIFIED specs let the header take its natural size, and the measured height is then
        // reused for every offset and every draw.
        mLayout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        mLayout.layout(parent.getLeft(),0,parent.getRight(),mLayout.getMeasuredHeight());

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                c.save();
                final int height = mLayout.getMeasuredHeight();
                // With a 120 px header, item 0 sits at top 120 and the header is drawn at 0; after
                // 50 px of scrolling it is drawn at -50. When item 0 is off screen, no child
                // matches and nothing is drawn.
                final int top = view.getTop() - height ;
                c.translate(0, top);
                mLayout.draw(c);
                c.restore();
                break;
            }


        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0,mLayout.getMeasuredHeight(), 0, 0);

        }else {
            outRect.setEmpty();
        }
    }

}
