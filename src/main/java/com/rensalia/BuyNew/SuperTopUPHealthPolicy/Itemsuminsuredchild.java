/*
 * Callback passing sum_insured, relationship_id and position, all typed as strings.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface Itemsuminsuredchild {
    void onsuminsuredchild(String sum_insured, String relationship_id, String position);
}
