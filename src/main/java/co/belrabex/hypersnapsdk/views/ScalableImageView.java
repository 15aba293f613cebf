/*
 * An image view that, once it has a drawable, measures itself as a fixed square and ignores the
 * parent's measure specs. The side is 120 dp, or 100 dp on devices that DisplayUtils reports as
 * tablets.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import co.belrabex.hypersnapsdk.utils.DisplayUtils;

public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null) {
            // The dp value is converted to pixels for the current display, so the on-screen size
            // stays the same across screen densities.
            int minValue = DisplayUtils.dpToPx(getContext(), 120.0F);
            if (DisplayUtils.isTablet(getContext())) {
                minValue = DisplayUtils.dpToPx(getContext(), 100.0F);
            }

            this.setMeasuredDimension(minValue, minValue);
        } else {
            // With no drawable, normal ImageView measurement applies, so an empty view takes its
            // size from its layout params and specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
