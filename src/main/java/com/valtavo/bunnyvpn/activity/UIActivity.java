package com.valtavo.bunnyvpn.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.valtavo.bunnyvpn.R;
import com.valtavo.bunnyvpn.dialog.LoginDialog;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.login_btn)
    public void onLoginBtnClick(View v) {
        if (HydraSdk.isLoggedIn()) {
            HydraSdk.logout();
            updateUI();
        } else {
            LoginDialog loginDialog = new LoginDialog();
            loginDialog.setTargetFragment(this, 0);
            loginDialog.show(getFragmentManager(), "login");
        }
    }

    /**
     * Logs in with the host and carrier ID that the VPN SDK is configured with now.
     */
    public void loginToVpn() {
        loginProgressBar.setVisibility(View.VISIBLE);
        HydraSdk.login(new Callback<ClientInfo>() {
            @Override
            public void success(ClientInfo clientInfo) {
                loginProgressBar.setVisibility(View.GONE);
                updateUI();
            }

            @Override
            public void failure(Exception error) {
                loginProgressBar.setVisibility(View.GONE);
                loginStateTextView.setText("Login failed: " + error.getMessage());
            }
        });
    }

    private void updateUI() {
        boolean loggedIn = HydraSdk.isLoggedIn();
        loginBtnTextView.setText(loggedIn ? "Log out" : "Log in");
        loginStateTextView.setText(loggedIn ? "Logged in" : "Logged out");
    }

    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View v) {
    }

    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
    }
}
