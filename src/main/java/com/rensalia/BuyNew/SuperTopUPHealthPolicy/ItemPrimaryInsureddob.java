/*
 * Callback contract whose single method passes one primarydob string to implementers.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface ItemPrimaryInsureddob {
    void onprimarydob(String primarydob);
}
