/*
 * A ScrollView that never takes touch events away from its children during interception. It still
 * passes down and cancel events to its own scroll handling, so its state follows each gesture.
 * Events delivered to it directly are scrolled and reported as consumed.
 */
package com.rensalia.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollview extends ScrollView {
    public VerticalScrollview(Context context) {
        super(context);
    }

    public VerticalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Feeds down and cancel events to the scroll view but never intercepts them from children
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Calls ScrollView's own handler, not the override below, before letting the child
                // keep the event.
                super.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_UP:
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns true whatever ScrollView returned, so the view keeps receiving the rest of any
        // gesture that reaches it.
        super.onTouchEvent(ev);
        return true;
    }
}
