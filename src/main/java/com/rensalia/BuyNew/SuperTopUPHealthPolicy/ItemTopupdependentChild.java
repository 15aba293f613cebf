/*
 * Callback contract whose single method passes one dependentchild string value.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

public interface ItemTopupdependentChild {
    void ondependentChild(String dependentchild);
}
