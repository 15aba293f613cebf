/*
 * Callback contract delivering a Gender string together with its position string.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface ItemgenderListener {
    void ongenderchild(String Gender, String position);
}
