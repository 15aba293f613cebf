/*
 * One-method callback handing a commodities item's int position to the implementer.
 */
package com.rensalia.BuyNew.MarinePolicy;

public interface ItemCommoditiesListener {

    void onCommoditiesItem(int position);


}
