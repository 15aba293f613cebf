/*
 * Four family names, one per text role, passed unchanged to Typeface.create by
 * HyperSnapUIConfigUtil.getFont, together with a style from the UIFontWeight field of the same
 * name.
 */
package co.belrabex.hypersnapsdk.model;

/** Font family names of the SDK's texts */
public class UIFont {
    /**
     * For example, primaryButton "sans-serif-medium" with weight "bold" becomes
     * Typeface.create("sans-serif-medium", Typeface.BOLD).
     */
    private String titleText = "sans-serif";
    private String descText = "sans-serif";
    private String primaryButton = "sans-serif-medium";
    private String secondaryButton = "sans-serif-medium";

    public String getTitleText() { return titleText; }
    public void setTitleText(String v) { titleText = v; }
    public String getDescText() { return descText; }
    public void setDescText(String v) { descText = v; }
    public String getPrimaryButton() { return primaryButton; }
    public void setPrimaryButton(String v) { primaryButton = v; }
    public String getSecondaryButton() { return secondaryButton; }
    public void setSecondaryButton(String v) { secondaryButton = v; }
}
