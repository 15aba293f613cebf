/*
 * Mutable set of eight colour strings, one per screen element, each read and written through a
 * plain getter and setter; HyperSnapUIConfigUtil parses them when it styles views.
 */
package co.belrabex.hypersnapsdk.model;

/** Colours (hex strings) of the SDK's screens; the values here are the defaults */
public class UIColors {
    /**
     * Setters store any string as given and check no format; HyperSnapUIConfigUtil falls back to a
     * fresh instance's value of the same field when parsing fails. Four fields share one default
     * (primary background and border, secondary text and border), so by default the primary
     * button's border matches its fill and the secondary button's text matches its border.
     */
    private String primaryButtonBackgroundColor = "#554EF1";
    private String primaryButtonTextColor = "#FFFFFF";
    private String primaryButtonBorderColor = "#554EF1";
    private String secondaryButtonBackgroundColor = "#FFFFFF";
    private String secondaryButtonTextColor = "#554EF1";
    private String secondaryButtonBorderColor = "#554EF1";
    private String titleTextColor = "#1B2631";
    private String descTextColor = "#4B4B57";

    public String getPrimaryButtonBackgroundColor() { return primaryButtonBackgroundColor; }
    public void setPrimaryButtonBackgroundColor(String v) { primaryButtonBackgroundColor = v; }
    public String getPrimaryButtonTextColor() { return primaryButtonTextColor; }
    public void setPrimaryButtonTextColor(String v) { primaryButtonTextColor = v; }
    public String getPrimaryButtonBorderColor() { return primaryButtonBorderColor; }
    public void setPrimaryButtonBorderColor(String v) { primaryButtonBorderColor = v; }
    public String getSecondaryButtonBackgroundColor() { return secondaryButtonBackgroundColor; }
    public void setSecondaryButtonBackgroundColor(String v) { secondaryButtonBackgroundColor = v; }
    public String getSecondaryButtonTextColor() { return secondaryButtonTextColor; }
    public void setSecondaryButtonTextColor(String v) { secondaryButtonTextColor = v; }
    public String getSecondaryButtonBorderColor() { return secondaryButtonBorderColor; }
    public void setSecondaryButtonBorderColor(String v) { secondaryButtonBorderColor = v; }
    public String getTitleTextColor() { return titleTextColor; }
    public void setTitleTextColor(String v) { titleTextColor = v; }
    public String getDescTextColor() { return descTextColor; }
    public void setDescTextColor(String v) { descTextColor = v; }
}
