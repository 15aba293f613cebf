/*
 * One-method callback that passes an item's int position to the implementer.
 */
package com.rensalia.BuyNew.MarinePolicy;

public interface ItemCheckListener {
    void onItemcheck(int position);
}
