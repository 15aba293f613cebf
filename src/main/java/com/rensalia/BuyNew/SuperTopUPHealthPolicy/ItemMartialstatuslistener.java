/*
 * Callback contract: one method delivering a martialstatus string and a position string.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface ItemMartialstatuslistener {
    void onmartialstatus(String martialstatus, String position);
}
