/*
 * Declares PDF actions: saving from a count or a view, opening, and emailing.
 */
package com.rensalia.ui;

import android.view.View;

public interface Generator {
    boolean savePdf(int  count);
    boolean savePdf(View  view);
    boolean openPdfFile();
    boolean attachPdfToEmail();
}
