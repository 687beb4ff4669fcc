package com.valtavo.bunnyvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.anchorfree.hydrasdk.HydraSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;

    @Before
    public void openHomeScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void logIn(String carrierId, String hostUrl) {
        click(R.id.login_btn);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login");
        View dialogView = dialog.getView();
        ((EditText) dialogView.findViewById(R.id.carrier_id_ed)).setText(carrierId);
        ((EditText) dialogView.findViewById(R.id.host_url_ed)).setText(hostUrl);
        dialogView.findViewById(R.id.login_dialog_btn).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void logInWithTypedSettings() {
        assertEquals("Logged out", text(R.id.login_state));
        logIn("bunny", "https://vpn.example");

        MainApplication app = (MainApplication) activity.getApplication();
        assertEquals("bunny", app.getAppPreferences().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertEquals("https://vpn.example", app.getAppPreferences().getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("bunny", HydraSdk.getClientInfo().getCarrierId());
        assertEquals("https://vpn.example", HydraSdk.getClientInfo().getBaseUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("login"));
        assertTrue(HydraSdk.isLoggedIn());
        assertEquals("Logged in", text(R.id.login_state));
        assertEquals("Log out", text(R.id.login_btn));
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress).getVisibility());
    }

    @Test
    public void logInWithEmptyFieldsUsesDefaults() {
        logIn("", "");
        assertEquals("YOUR_CARRIER_ID", HydraSdk.getClientInfo().getCarrierId());
        assertEquals("https://backend.northghost.com", HydraSdk.getClientInfo().getBaseUrl());
        assertEquals("Logged in", text(R.id.login_state));
    }

    @Test
    public void logOut() {
        logIn("bunny", "https://vpn.example");
        click(R.id.login_btn);
        assertFalse(HydraSdk.isLoggedIn());
        assertEquals("Logged out", text(R.id.login_state));
        assertEquals("Log in", text(R.id.login_btn));
    }
}
