/*
 * Four weight strings that match UIFont's fields by name; getFont only checks whether a value
 * equals "bold", ignoring case.
 */
package co.belrabex.hypersnapsdk.model;

/** Font weights ("normal", "bold") of the SDK's texts */
public class UIFontWeight {
    /**
     * "Bold" or "BOLD" also count as bold; "normal", any other text and null all map to
     * Typeface.NORMAL.
     */
    private String titleText = "bold";
    private String descText = "normal";
    private String primaryButton = "bold";
    private String secondaryButton = "bold";

    public String getTitleText() { return titleText; }
    public void setTitleText(String v) { titleText = v; }
    public String getDescText() { return descText; }
    public void setDescText(String v) { descText = v; }
    public String getPrimaryButton() { return primaryButton; }
    public void setPrimaryButton(String v) { primaryButton = v; }
    public String getSecondaryButton() { return secondaryButton; }
    public void setSecondaryButton(String v) { secondaryButton = v; }
}
