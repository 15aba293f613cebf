/*
 * Callback contract through which an implementer receives a Context via passdata.
 */
package com.rensalia.BuyNew.MotorInsurance;

import android.content.Context;

public interface pass_context {
    public void passdata(Context context);
}
