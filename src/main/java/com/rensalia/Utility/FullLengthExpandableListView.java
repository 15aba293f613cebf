/*
 * Overrides only the height measurement; width and every other behaviour come from
 * ExpandableListView.
 */
package com.rensalia.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that measures to the full height of all its rows, for use inside a ScrollView.
 */
public class FullLengthExpandableListView extends ExpandableListView {

    public FullLengthExpandableListView(Context context) {
        super(context);
    }

    public FullLengthExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullLengthExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits,
        // so the size must fit in the remaining 30; AT_MOST lets the list take as much height as
        // all its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
