/*
 * Static helpers that recolor text views and buttons from a string map of UI options, keyed by
 * HVQRConfig constants. Each helper looks up one key and does nothing when the map is null or the
 * value is null or empty. Otherwise it parses the value with Color.parseColor, which throws
 * IllegalArgumentException on an unparseable string.
 */
package co.belrabex.hvqrmodule.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import co.belrabex.hvqrmodule.objects.HVQRConfig;

import java.util.Map;

public class UIConfigUtil {
    public static void setTitleTextColor(TextView v, Map<String, String> uiOptions) {
        String titleColor = uiOptions != null ? uiOptions.get(HVQRConfig.TITLE_TEXT_COLOR) : null;
        // TextUtils.isEmpty treats both null and "" as absent, so a missing key leaves the view's
        // current color.
        if (!TextUtils.isEmpty(titleColor)) {
            v.setTextColor(Color.parseColor(titleColor));
        }
    }

    public static void setDescTextColor(TextView v, Map<String, String> uiOptions) {
        String descColor = uiOptions != null ? uiOptions.get(HVQRConfig.DESCRIPTION_TEXT_COLOR) : null;
        if (!TextUtils.isEmpty(descColor)) {
            v.setTextColor(Color.parseColor(descColor));
        }
    }
    public static void setHintTextColor(TextView v, Map<String, String> uiOptions) {
        String hintColor = uiOptions != null ? uiOptions.get(HVQRConfig.HINT_TEXT_COLOR) : null;
        if (!TextUtils.isEmpty(hintColor)) {
            v.setTextColor(Color.parseColor(hintColor));
        }
    }
    /**
     * Recolors the button's existing background in place instead of replacing it, so its shape is
     * kept. A null background, or one of any other drawable type, stays unchanged.
     */
    public static void setButtonColor(Button b, Map<String, String> uiOptions) {
        String btnColor = uiOptions != null ? uiOptions.get(HVQRConfig.PRIMARY_BUTTON_COLOR) : null;
        if (!TextUtils.isEmpty(btnColor)) {
            int btnColorInt = Color.parseColor(btnColor);
            Drawable btnDrawable = b.getBackground();
            if(btnDrawable instanceof ShapeDrawable)
                ((ShapeDrawable)btnDrawable).getPaint().setColor(btnColorInt);
            else if(btnDrawable instanceof GradientDrawable)
                ((GradientDrawable)btnDrawable).setColor(btnColorInt);
            else if(btnDrawable instanceof ColorDrawable)
                ((ColorDrawable)btnDrawable).setColor(btnColorInt);
        }
    }
    /**
     * This secondary color goes to the outline and the text, while setButtonColor fills the
     * background.
     */
    public static void setSkipButtonColor(Button b, Map<String, String> uiOptions) {
        String btnColor = uiOptions != null ? uiOptions.get(HVQRConfig.SECONDARY_BUTTON_COLOR) : null;
        if (!TextUtils.isEmpty(btnColor)) {
            int btnColorInt = Color.parseColor(btnColor);
            Drawable btnDrawable = b.getBackground();
            // The stroke is 1 pixel wide and is added only to a GradientDrawable background, but
            // the text color below is set either way.
            if(btnDrawable instanceof GradientDrawable)
                ((GradientDrawable)btnDrawable).setStroke(1, btnColorInt);
            b.setTextColor(btnColorInt);
        }
    }
}
