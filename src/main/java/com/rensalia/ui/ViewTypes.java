/*
 * Integer codes 1, 2 and 3 naming header, normal and footer kinds.
 */
package com.rensalia.ui;

public class ViewTypes {
    public static final int Header = 1;
    public static final int Normal = 2;
    public static final int Footer = 3;
}
