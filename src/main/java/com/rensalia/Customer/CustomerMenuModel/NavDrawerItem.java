package com.rensalia.Customer.CustomerMenuModel;

/**
 * One row of CustomerMenu's slide menu: the title taken from R.array.nav_drawer_items.
 */
public class NavDrawerItem {

    private String title;

    public NavDrawerItem() {
    }

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
