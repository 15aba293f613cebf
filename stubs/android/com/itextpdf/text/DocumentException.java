/*
 * Stand-in for iText 5's com.itextpdf.text.DocumentException (iText is AGPL and not used here).
 * Only what the app calls; the PDF work is done by OpenPDF (com.lowagie.text).
 */
package com.itextpdf.text;

public class DocumentException extends Exception {

    public DocumentException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
