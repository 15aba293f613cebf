/*
 * Stand-in for iText 5's com.itextpdf.text.PageSize (iText is AGPL and not used here).
 * Only what the app calls; the sizes are OpenPDF's (com.lowagie.text).
 */
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public class PageSize {

    public static final Rectangle A4 = com.lowagie.text.PageSize.A4;
}
