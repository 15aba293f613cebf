/*
 * Lets the hosting activity receive each claim search screen's header text.
 */
package com.rensalia.ClaimSearch;

public interface SearchClaimHeaderInterface
{
    public void onHeaderChange(String headerText);
}
