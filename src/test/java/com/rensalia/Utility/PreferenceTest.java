/*
 * Checks the Preference wrapper over the default shared preferences. A user id reads back plain
 * through its getter while the raw stored value differs, and an empty store reports the guest user
 * type with id 005.
 */
package com.rensalia.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    private final Preference preference = new Preference(RuntimeEnvironment.getApplication());

    @Test
    public void userFieldsAreStoredEncodedAndReadBackPlain() {
        preference.setUserId("cust01");
        assertEquals("cust01", preference.getUserId());
        assertNotEquals("cust01", PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getString("UserId", ""));
    }

    @Test
    public void aGuestIsACashCustomer() {
        // Nothing has been stored, so both getters fall back to the guest values.
        assertEquals("Cash Customer", preference.getUserType());
        assertEquals("005", preference.getUserTypeId());
    }
}
