package co.belrabex.hvqrmodule.objects;

/** Keys of the QR scanner's UI options (key -> hex colour), as UIConfigUtil reads them */
public class HVQRConfig {
    public static final String TITLE_TEXT_COLOR = "titleTextColor";
    public static final String DESCRIPTION_TEXT_COLOR = "descriptionTextColor";
    public static final String HINT_TEXT_COLOR = "hintTextColor";
    public static final String PRIMARY_BUTTON_COLOR = "primaryButtonColor";
    public static final String SECONDARY_BUTTON_COLOR = "secondaryButtonColor";
}
