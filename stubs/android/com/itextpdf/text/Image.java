/*
 * Stand-in for iText 5's com.itextpdf.text.Image (iText is AGPL and not used here).
 * Only what the app calls; it wraps an OpenPDF image (com.lowagie.text.Image).
 */
package com.itextpdf.text;

import java.io.IOException;

public class Image {

    public static final int MIDDLE = com.lowagie.text.Image.MIDDLE;
    public static final int TEXTWRAP = com.lowagie.text.Image.TEXTWRAP;

    final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    /** An image from PNG/JPEG/GIF/BMP bytes. */
    public static Image getInstance(byte[] imgb) throws DocumentException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(imgb));
        } catch (com.lowagie.text.BadElementException e) {
            throw new DocumentException(e);
        }
    }

    public void scalePercent(float percent) {
        image.scalePercent(percent);
    }

    public float getWidth() {
        return image.getWidth();
    }

    public void setAlignment(int alignment) {
        image.setAlignment(alignment);
    }
}
