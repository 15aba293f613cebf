/*
 * Holds the two strings al_comm and al_sum through getters and setters; both are null until set.
 */
package com.rensalia.BuyNew.MarinePolicy;

public class MarinePaymentdata {

    private String al_comm;
    private String al_sum;

    public String getAl_comm() {
        return al_comm;
    }

    public void setAl_comm(String al_comm) {
        this.al_comm = al_comm;
    }

    public String getAl_sum() {
        return al_sum;
    }

    public void setAl_sum(String al_sum) {
        this.al_sum = al_sum;
    }
}
