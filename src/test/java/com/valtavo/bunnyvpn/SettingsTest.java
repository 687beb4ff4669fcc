/*
 * Tests how MainApplication hands the host and carrier ID to HydraSdk: at start-up from stored
 * preferences or built-in defaults, and through updateSettings, which stores the given values, and
 * removes both keys when passed an empty string and null. The application is Robolectric's own,
 * already created before each test.
 */
package com.valtavo.bunnyvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    private void assertConfigured(String host, String carrierId) {
        ClientInfo info = HydraSdk.getClientInfo();
        assertEquals(host, info.getBaseUrl());
        assertEquals(carrierId, info.getCarrierId());
    }

    @Test
    public void processStartUsesStoredValuesOrDefaults() {
        // Robolectric has already run onCreate with no stored values, so the defaults are in
        // effect.
        assertConfigured("https://backend.northghost.com", "YOUR_CARRIER_ID");

        app.getAppPreferences().edit()
                .putString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn.example")
                .putString("com.northghost.afvclient.CARRIER_ID_KEY", "bunny").apply();
        // Running onCreate again reconfigures the SDK from the values now stored.
        app.onCreate();
        assertConfigured("https://vpn.example", "bunny");
    }

    @Test
    public void updateSettingsStoresValuesAndEmptyMeansDefault() {
        // The host comes first and the carrier ID second, the reverse of the assertConfigured
        // helper's order of checks.
        app.updateSettings("https://vpn.example", "bunny");
        assertEquals("bunny", app.getAppPreferences().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertConfigured("https://vpn.example", "bunny");

        // An empty host and a null carrier ID both remove their stored key and put the default
        // back.
        app.updateSettings("", null);
        assertFalse(app.getAppPreferences().contains("com.northghost.afvclient.STORED_HOST_KEY"));
        assertFalse(app.getAppPreferences().contains("com.northghost.afvclient.CARRIER_ID_KEY"));
        assertConfigured("https://backend.northghost.com", "YOUR_CARRIER_ID");
    }
}
