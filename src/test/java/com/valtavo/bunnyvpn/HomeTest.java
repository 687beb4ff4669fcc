/*
 * Robolectric tests that drive the home screen inside MainActivity through its views and check
 * both the text shown and HydraSdk's static state. SDK answers are posted to the main looper, so
 * each step idles that looper before asserting. The click helper clicks by id and idles, and logIn
 * opens the login dialog, fills its two fields and submits it.
 */
package com.valtavo.bunnyvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.VPNState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;

    @Before
    public void openHomeScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flushing posted work lets the fragment transaction and any posted callbacks finish
        // before a test reads the views.
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs the SDK answers it posted, so the assertions see the
        // finished result.
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void logIn(String carrierId, String hostUrl) {
        click(R.id.login_btn);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login");
        // The dialog is found by the tag login under which onLoginBtnClick showed it; getView
        // gives its inflated content.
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
        // The typed values must be stored in the app preferences as well as handed to the SDK.
        assertEquals("bunny", app.getAppPreferences().getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertEquals("https://vpn.example", app.getAppPreferences().getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("bunny", HydraSdk.getClientInfo().getCarrierId());
        assertEquals("https://vpn.example", HydraSdk.getClientInfo().getBaseUrl());
        // A successful login must also have dismissed the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("login"));
        assertTrue(HydraSdk.isLoggedIn());
        assertEquals("Logged in", text(R.id.login_state));
        assertEquals("Log out", text(R.id.login_btn));
        assertEquals(View.GONE, activity.findViewById(R.id.login_progress).getVisibility());
    }

    @Test
    public void logInWithEmptyFieldsUsesDefaults() {
        // Empty fields fall back to the built-in defaults instead of empty strings.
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

    private int imageOnOff() {
        // getCreatedFromResId tells which drawable resource the image came from, so the on and off
        // icons can be compared by id.
        return shadowOf(((ImageView) activity.findViewById(R.id.main_ivImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickedRegionIsShownAndUsedForTheNextConnection() {
        logIn("bunny", "https://vpn.example");
        // Before any pick, selected_server keeps its initial text.
        assertEquals("Optimal region", text(R.id.selected_server));

        click(R.id.optimal_server_btn);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The SDK returns four regions; row 1 is gb, whose flag resolves to flag_gb through the
        // name lookup in loadRegions.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("United Kingdom", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.flag_gb, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // Clicking item 1 selects it in the spinner, which fires onItemSelected and sets the
        // region used by the next connection.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("United Kingdom", text(R.id.selected_server));
        click(R.id.connect_btn);
        assertEquals("gb", HydraSdk.getConnectedCountry());
    }

    @Test
    public void connectAndDisconnect() {
        logIn("bunny", "https://vpn.example");
        assertEquals("idle", text(R.id.connection_state));
        assertEquals(R.drawable.vpn_off, imageOnOff());

        // A bare performClick leaves the SDK's posted success pending, so the CONNECTING state can
        // be checked before the idle below completes the connection.
        activity.findViewById(R.id.connect_btn).performClick();
        assertEquals("connecting", text(R.id.connection_state));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connection_progress).getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals("connected", text(R.id.connection_state));
        assertEquals(View.GONE, activity.findViewById(R.id.connection_progress).getVisibility());
        assertEquals("Disconnect", text(R.id.connect_btn));
        assertEquals(R.drawable.vpn_on, imageOnOff());

        click(R.id.connect_btn);
        assertEquals(VPNState.IDLE, HydraSdk.getVpnState());
        assertEquals("idle", text(R.id.connection_state));
        assertEquals("Connect", text(R.id.connect_btn));
        assertEquals(R.drawable.vpn_off, imageOnOff());
    }

    @Test
    public void trafficWhileConnected() {
        // The tunnel counts only growth in the device totals after connecting, so these starting
        // values must not appear in the figures.
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(2000);
        logIn("bunny", "https://vpn.example");
        click(R.id.connect_btn);

        ShadowTrafficStats.setTotalTxBytes(1000 + 1536);
        // 1,536 bytes is 1.5 KiB and 3 * 1024 * 1024 bytes is 3.0 MiB in the binary units that
        // formatSize uses when its flag is false.
        ShadowTrafficStats.setTotalRxBytes(2000 + 3 * 1024 * 1024);
        // Advancing one second runs the next scheduled refresh, which reads the new totals.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Sent: 1.5 KiB, received: 3.0 MiB", text(R.id.traffic_stats));
        // 500 MiB less the 3,147,264 bytes used is 496.998 MiB.
        assertEquals("Remaining: 497 MB", text(R.id.traffic_limit));
    }

    @Test
    public void connectWhileLoggedOutAsksToLogIn() {
        // Without a login, the connect click only writes a message and leaves the tunnel idle.
        click(R.id.connect_btn);
        assertEquals(VPNState.IDLE, HydraSdk.getVpnState());
        assertEquals("Log in first", text(R.id.connection_state));
    }
}
