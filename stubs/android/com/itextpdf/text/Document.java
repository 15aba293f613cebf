/*
 * Stand-in for iText 5's com.itextpdf.text.Document (iText is AGPL and not used here).
 * Only what the app calls; it wraps an OpenPDF document (com.lowagie.text.Document).
 */
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public class Document {

    final com.lowagie.text.Document document;

    public Document(Rectangle pageSize) {
        document = new com.lowagie.text.Document(pageSize);
    }

    public boolean isOpen() {
        return document.isOpen();
    }

    public Rectangle getPageSize() {
        return document.getPageSize();
    }

    public float leftMargin() {
        return document.leftMargin();
    }

    public float rightMargin() {
        return document.rightMargin();
    }

    public void open() {
        document.open();
    }

    public boolean add(Image image) throws DocumentException {
        try {
            return document.add(image.image);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void close() {
        document.close();
    }

    /** The OpenPDF document behind this one, for the PdfWriter stand-in. */
    public com.lowagie.text.Document openPdfDocument() {
        return document;
    }
}
