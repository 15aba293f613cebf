/*
 * Holds one process-wide UIConfig in a static field and styles MaterialButtons and TextViews from
 * it, with one static method per property. Colour methods parse the configured hex string and fall
 * back to the UIColors default of the same field. Font methods build a Typeface from the family
 * and weight fields. Text sizes, corner radius, stroke width and alignment are fixed constants
 * that do not come from the config. Each call reads the config current at that moment, so
 * setUIConfig must run before views are styled; views already styled are not updated.
 */
package co.belrabex.hypersnapsdk.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import co.belrabex.hypersnapsdk.model.UIColors;
import co.belrabex.hypersnapsdk.model.UIConfig;

import com.google.android.material.button.MaterialButton;

/** Applies the current UIConfig (set from the workflow's UI config) to the SDK's views */
public final class HyperSnapUIConfigUtil {

    /**
     * Plain static field, shared by every screen in the process; setUIConfig writes it and each
     * styling method reads it.
     */
    private static UIConfig uiConfig = new UIConfig();

    private HyperSnapUIConfigUtil() {
    }

    public static void setUIConfig(UIConfig config) {
        // Null is replaced by a fresh default config, so uiConfig is never null and the methods
        // below can call into it directly.
        uiConfig = config == null ? new UIConfig() : config;
    }

    public static UIConfig getUIConfig() {
        return uiConfig;
    }

    /**
     * Only the colours part is guarded: a config whose colors were set to null still styles with
     * the default colours, but font and weight parts get no such guard.
     */
    private static UIColors colors() {
        return uiConfig.getColors() == null ? new UIColors() : uiConfig.getColors();
    }

    /** An unset or invalid colour falls back to the default of the same name */
    private static int color(String value, String fallback) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
        // "12AB45" without '#'. The catch then parses the fallback, which is always one of the
        // literal defaults in UIColors.
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return Color.parseColor(fallback);
        }
    }

    public static Typeface getFont(Context context, String fontName, String fontWeight) {
        // The style comes only from a case-insensitive match on "bold", so null or "normal" gives
        // NORMAL; ("sans-serif", "bold") yields the bold sans-serif typeface.
        int style = "bold".equalsIgnoreCase(fontWeight) ? Typeface.BOLD : Typeface.NORMAL;
        return Typeface.create(fontName, style);
    }

    public static void setPrimaryButtonBackgroundColor(MaterialButton button) {
        // ColorStateList.valueOf makes a single-colour list, so pressed, disabled and every other
        // state get the same tint.
        button.setBackgroundTintList(ColorStateList.valueOf(
                color(colors().getPrimaryButtonBackgroundColor(), new UIColors().getPrimaryButtonBackgroundColor())));
    }

    public static void setPrimaryButtonBorderColor(MaterialButton button) {
        // Only the stroke colour is set here, with no width, so the border shows only if the
        // button's layout or style already gives it a stroke width.
        button.setStrokeColor(ColorStateList.valueOf(
                color(colors().getPrimaryButtonBorderColor(), new UIColors().getPrimaryButtonBorderColor())));
    }

    public static void setPrimaryButtonTextColor(MaterialButton button) {
        button.setTextColor(color(colors().getPrimaryButtonTextColor(), new UIColors().getPrimaryButtonTextColor()));
    }

    public static void setPrimaryButtonFont(MaterialButton button, Context context) {
        button.setTypeface(getFont(context, uiConfig.getFont().getPrimaryButton(), uiConfig.getFontWeight().getPrimaryButton()));
    }

    public static void setPrimaryButtonTextSize(MaterialButton button) {
        // Fixed at 16sp whatever the config says; sp units scale with the user's system font size.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public static void setPrimaryButtonBorderRadius(MaterialButton button) {
        // 8dp converted to pixels by truncation, e.g. density 2.75 gives 22 px.
        button.setCornerRadius(dp(button, 8));
    }

    public static void setSecondaryButtonBackgroundColor(MaterialButton button) {
        button.setBackgroundTintList(ColorStateList.valueOf(
                color(colors().getSecondaryButtonBackgroundColor(), new UIColors().getSecondaryButtonBackgroundColor())));
    }

    public static void setSecondaryButtonBorderColor(MaterialButton button) {
        button.setStrokeColor(ColorStateList.valueOf(
                color(colors().getSecondaryButtonBorderColor(), new UIColors().getSecondaryButtonBorderColor())));
        // Unlike the primary border, the secondary border also gets a width here: 1dp, which is 3
        // px at density 3.
        button.setStrokeWidth(dp(button, 1));
    }

    public static void setSecondaryButtonTextColor(MaterialButton button) {
        button.setTextColor(color(colors().getSecondaryButtonTextColor(), new UIColors().getSecondaryButtonTextColor()));
    }

    public static void setSecondaryButtonFont(MaterialButton button, Context context) {
        button.setTypeface(getFont(context, uiConfig.getFont().getSecondaryButton(), uiConfig.getFontWeight().getSecondaryButton()));
    }

    public static void setSecondaryButtonTextSize(MaterialButton button) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public static void setSecondaryButtonBorderRadius(MaterialButton button) {
        button.setCornerRadius(dp(button, 8));
    }

    public static void setTitleTextColor(TextView view) {
        view.setTextColor(color(colors().getTitleTextColor(), new UIColors().getTitleTextColor()));
    }

    public static void setTitleTextSize(TextView view) {
        // Titles use 20sp, descriptions 14sp and buttons 16sp, all fixed.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    public static void setTitleTextAlignment(TextView view) {
        // VIEW_START follows the layout direction: the text aligns left in left-to-right locales
        // and right in right-to-left ones.
        view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    public static void setTitleTextFont(TextView view, Context context) {
        // The family comes from UIFont.titleText and the weight from UIFontWeight.titleText.
        view.setTypeface(getFont(context, uiConfig.getFont().getTitleText(), uiConfig.getFontWeight().getTitleText()));
    }

    public static void setDescTextColor(TextView view) {
        view.setTextColor(color(colors().getDescTextColor(), new UIColors().getDescTextColor()));
    }

    public static void setDescTextSize(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    public static void setDescTextAlignment(TextView view) {
        view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    public static void setDescTextFont(TextView view, Context context) {
        view.setTypeface(getFont(context, uiConfig.getFont().getDescText(), uiConfig.getFontWeight().getDescText()));
    }

    /**
     * Truncates instead of rounding as DisplayUtils.dpToPx does: 1dp at density 1.5 gives 1 here
     * but 2 there.
     */
    private static int dp(View view, int value) {
        return (int) (value * view.getResources().getDisplayMetrics().density);
    }
}
