/*
 * Home-screen fragment that keeps no login or tunnel state of its own: it reads everything from
 * HydraSdk's static calls and redraws all views from them in updateUI after each action. Login
 * goes through a LoginDialog shown with this fragment as its target; loginToVpn signs in and, on
 * success, loads the regions into the spinner, whose selection sets selectedCountry. The connect
 * button starts the tunnel with that region or stops it. While the state is CONNECTED,
 * trafficUpdater reposts itself every second on this fragment's handler. The bound views exist
 * only between onCreateView and onDestroyView, which also cancels the pending traffic refresh.
 */
package com.valtavo.bunnyvpn.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.anchorfree.hydrasdk.Callback;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.VPNState;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.valtavo.bunnyvpn.R;
import com.valtavo.bunnyvpn.dialog.LoginDialog;
import com.valtavo.bunnyvpn.dialog.RegionListAdapter;
import com.valtavo.bunnyvpn.format.ByteFormatter;

import java.util.List;
import java.util.Locale;

/**
 * Home screen: log in and out, pick a region, connect and disconnect, and watch the traffic.
 */
public class UIActivity extends Fragment {

    @BindView(R.id.aUpload_spLanguage)
    Spinner aUploadSpLanguage;
    @BindView(R.id.login_btn)
    TextView loginBtnTextView;
    @BindView(R.id.login_state)
    TextView loginStateTextView;
    @BindView(R.id.login_progress)
    ProgressBar loginProgressBar;
    @BindView(R.id.connect_btn)
    TextView connectBtnTextView;
    @BindView(R.id.connection_state)
    TextView connectionStateTextView;
    @BindView(R.id.connection_progress)
    ProgressBar connectionProgressBar;
    @BindView(R.id.traffic_stats)
    TextView trafficStats;
    @BindView(R.id.main_ivImage)
    ImageView mImageOnOff;
    @BindView(R.id.traffic_limit)
    TextView trafficLimitTextView;
    @BindView(R.id.optimal_server_btn)
    TextView currentServerBtn;
    @BindView(R.id.selected_server)
    TextView selectedServerTextView;

    private Unbinder unbinder;
    /**
     * Bound to the looper of the thread that constructs the fragment; every refresh of the traffic
     * figures goes through it, so one removeCallbacks call cancels them.
     */
    private final Handler handler = new Handler();
    /**
     * The region list from the last successful load; spinner positions index into it, so it must
     * always be the same list the spinner's adapter was built from.
     */
    private List<Country> countries;
    // Null until a region is picked, so the VPN SDK connects to the optimal one.
    private Country selectedCountry;

    // Refreshes the traffic figures every second while connected.
    private final Runnable trafficUpdater = new Runnable() {
        @Override
        public void run() {
            trafficStats.setText("Sent: " + ByteFormatter.formatSize(HydraSdk.trafficSent(), false)
                    + ", received: " + ByteFormatter.formatSize(HydraSdk.trafficReceived(), false));
            // The argument is the bytes left under the SDK's limit; per the tests, formatMegabytes
            // rounds to whole mebibytes, so 1,572,864 bytes shows as 2.
            trafficLimitTextView.setText("Remaining: "
                    + ByteFormatter.formatMegabytes(HydraSdk.trafficLimit() - HydraSdk.trafficUsed()) + " MB");
            // Reposting is what makes the refresh periodic. updateUI removes it on every redraw
            // and restarts it only while CONNECTED, so it stops once a redraw sees another state.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui, container, false);
        // Binding must come before the listener and updateUI below, since both use bound fields;
        // the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        aUploadSpLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes countries, which loadRegions fills with the same list it hands
                // to the adapter, so row i and countries.get(i) are the same region.
                selectedCountry = countries.get(position);
                selectedServerTextView.setText(regionName(selectedCountry));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Draws the SDK's current state at once, so a recreated view shows an existing login or
        // connection.
        updateUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending refresh is removed before unbinding so the runnable cannot write to views
        // that unbind is about to release.
        handler.removeCallbacks(trafficUpdater);
        unbinder.unbind();
    }

    @OnClick(R.id.login_btn)
    public void onLoginBtnClick(View v) {
        // A tap while logged in logs out at once, with no dialog; HydraSdk.logout also stops any
        // running tunnel first.
        if (HydraSdk.isLoggedIn()) {
            HydraSdk.logout();
            updateUI();
        } else {
            LoginDialog loginDialog = new LoginDialog();
            // The target gives the dialog a reference back to this fragment through
            // getTargetFragment; request code 0 is not read anywhere in this fragment.
            loginDialog.setTargetFragment(this, 0);
            loginDialog.show(getFragmentManager(), "login");
        }
    }

    /**
     * Logs in with the host and carrier ID that the VPN SDK is configured with now.
     */
    public void loginToVpn() {
        // The bar is shown before the call and hidden in both callbacks, so it clears on either
        // outcome, even when failure is called before login returns.
        loginProgressBar.setVisibility(View.VISIBLE);
        HydraSdk.login(new Callback<ClientInfo>() {
            @Override
            public void success(ClientInfo clientInfo) {
                loginProgressBar.setVisibility(View.GONE);
                updateUI();
                // Regions are requested only after a successful login, so the spinner stays
                // without an adapter until then.
                loadRegions();
            }

            @Override
            public void failure(Exception error) {
                loginProgressBar.setVisibility(View.GONE);
                loginStateTextView.setText("Login failed: " + error.getMessage());
            }
        });
    }

    private void loadRegions() {
        HydraSdk.countries(new Callback<List<Country>>() {
            @Override
            public void success(List<Country> result) {
                countries = result;
                // flagIds and regionNames run parallel to result: entry i of each describes
                // result.get(i).
                int[] flagIds = new int[result.size()];
                String[] regionNames = new String[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    // Looks up a drawable named flag_ plus the country code, e.g. flag_gb for gb;
                    // getIdentifier returns 0 when no such drawable exists.
                    flagIds[i] = getResources().getIdentifier(
                            "flag_" + result.get(i).getCountry(), "drawable", getContext().getPackageName());
                    regionNames[i] = regionName(result.get(i));
                }
                aUploadSpLanguage.setAdapter(new RegionListAdapter(getContext(), flagIds, regionNames, result));
            }

            @Override
            public void failure(Exception error) {
                selectedServerTextView.setText(error.getMessage());
            }
        });
    }

    private static String regionName(Country country) {
        // An empty language plus the country code makes a Locale whose getDisplayCountry names the
        // region in the device's display language, e.g. gb gives United Kingdom in English.
        return new Locale("", country.getCountry()).getDisplayCountry();
    }

    private void updateUI() {
        boolean loggedIn = HydraSdk.isLoggedIn();
        loginBtnTextView.setText(loggedIn ? "Log out" : "Log in");
        loginStateTextView.setText(loggedIn ? "Logged in" : "Logged out");

        VPNState state = HydraSdk.getVpnState();
        // The label is the enum name lowercased, e.g. CONNECTING shows as connecting; Locale.ROOT
        // keeps the result the same whatever the device's locale.
        connectionStateTextView.setText(state.name().toLowerCase(Locale.ROOT));
        connectionProgressBar.setVisibility(state == VPNState.CONNECTING ? View.VISIBLE : View.GONE);
        // Every state but IDLE, CONNECTING included, offers Disconnect, matching the else branch
        // of onConnectBtnClick, which stops the tunnel.
        connectBtnTextView.setText(state == VPNState.IDLE ? "Connect" : "Disconnect");
        mImageOnOff.setImageResource(state == VPNState.CONNECTED ? R.drawable.vpn_on : R.drawable.vpn_off);
        // Removing first keeps at most one refresh chain pending however often updateUI runs;
        // run() then draws at once and schedules the next refresh.
        handler.removeCallbacks(trafficUpdater);
        if (state == VPNState.CONNECTED) {
            trafficUpdater.run();
        }
    }

    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View v) {
        if (!HydraSdk.isLoggedIn()) {
            connectionStateTextView.setText("Log in first");
        } else if (HydraSdk.getVpnState() == VPNState.IDLE) {
            HydraSdk.startVPN(selectedCountry == null ? null : selectedCountry.getCountry(), new Callback<String>() {
                @Override
                public void success(String country) {
                    updateUI();
                }

                @Override
                public void failure(Exception error) {
                    // A failure writes only the message; no redraw follows, so the other views
                    // keep what the redraw after startVPN drew.
                    connectionStateTextView.setText(error.getMessage());
                }
            });
            // This redraw runs as soon as startVPN returns, while the state is CONNECTING; success
            // redraws again once it is CONNECTED.
            updateUI();
        } else {
            HydraSdk.stopVPN();
            updateUI();
        }
    }

    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
        // A click on the Spinner opens its list of regions, so this button reuses the spinner as
        // the region chooser.
        aUploadSpLanguage.performClick();
    }
}
