/*
 * Keeps the Context passed to its constructor; it has no methods that use it.
 */
package com.rensalia.Utility;

import android.content.Context;

public class Utility {

    private Context context;
    public Utility(Context context) {
        this.context=context;
    }
}
