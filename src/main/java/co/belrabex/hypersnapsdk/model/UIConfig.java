/*
 * Groups the three style parts; each starts as a fresh default object, so a new UIConfig renders
 * all the defaults of UIColors, UIFont and UIFontWeight.
 */
package co.belrabex.hypersnapsdk.model;

/** Look of the SDK's screens: colours, fonts and font weights */
public class UIConfig {
    /**
     * setFont and setFontWeight must not get null, because the font helpers in
     * HyperSnapUIConfigUtil read those parts with no check.
     */
    private UIColors colors = new UIColors();
    private UIFont font = new UIFont();
    private UIFontWeight fontWeight = new UIFontWeight();

    public UIColors getColors() { return colors; }
    public void setColors(UIColors colors) { this.colors = colors; }
    public UIFont getFont() { return font; }
    public void setFont(UIFont font) { this.font = font; }
    public UIFontWeight getFontWeight() { return fontWeight; }
    public void setFontWeight(UIFontWeight fontWeight) { this.fontWeight = fontWeight; }
}
