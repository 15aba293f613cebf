/*
 * Callback contract passing six strings: name, first name, last name, gender, nominee and dob.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface Itemchilddata {
    void onchilddata(String name, String firstname, String lastname, String gender, String nominee, String dob);
}
