package com.rensalia.BuyNew;

/**
 * One row of ListDialogDynamic: the option's id (the key of the dropdown map) and the text shown
 * for it.
 */
public class BuyNewModelData {

    public String id;
    public String value;
}
