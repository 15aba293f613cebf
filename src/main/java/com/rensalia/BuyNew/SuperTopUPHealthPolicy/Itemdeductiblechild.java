/*
 * Callback contract whose single method passes name, code and number strings.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface Itemdeductiblechild {
    void ondeductiable(String name, String code, String number);
}
