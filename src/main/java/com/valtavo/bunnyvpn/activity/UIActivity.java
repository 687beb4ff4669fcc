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

import com.valtavo.bunnyvpn.R;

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
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.login_btn)
    public void onLoginBtnClick(View v) {
    }

    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View v) {
    }

    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
    }
}
