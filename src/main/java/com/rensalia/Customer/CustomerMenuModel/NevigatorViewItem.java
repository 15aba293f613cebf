/*
 * Pairs an Android View with an int position set by the two-argument constructor; the no-argument
 * constructor leaves the view null and the position 0.
 */
package com.rensalia.Customer.CustomerMenuModel;

import android.view.View;

public class NevigatorViewItem {


    private View viewItem;

    public NevigatorViewItem(){}

    public NevigatorViewItem(int pos,View viewItem)
    {
        this.viewItem = viewItem;
        this.pos      = pos;
    }

    private int pos;

    public View getViewItem() {
        return viewItem;
    }

    public void setViewItem(View viewItem) {
        this.viewItem = viewItem;
    }

}
