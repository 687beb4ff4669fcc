/*
 * Shows a dialog with two text fields, saves their text as the host URL and carrier id on the app
 * object, then closes and calls login on the target fragment, which is cast to UIActivity.
 */
package com.valtavo.bunnyvpn.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valtavo.bunnyvpn.MainApplication;
import com.valtavo.bunnyvpn.R;
import com.valtavo.bunnyvpn.activity.UIActivity;

public class LoginDialog extends DialogFragment {

    @BindView(R.id.carrier_id_ed)
    EditText carrierIdEditText;

    @BindView(R.id.host_url_ed)
    EditText hostUrlEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        // Binding must happen after inflation and before any click, because the click handler
        // reads both EditText fields that ButterKnife fills in here.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.login_dialog_btn)
    public void onLoginBtnClick(View v) {
        // The cast throws ClassCastException if the app object is not a MainApplication, and it
        // does so before any setting is saved.
        MainApplication application = (MainApplication) getActivity().getApplication();
        application.updateSettings(hostUrlEditText.getText().toString(), carrierIdEditText.getText().toString());
        dismiss();
        // The home screen that opened this dialog logs in with the settings now in force.
        ((UIActivity) getTargetFragment()).loginToVpn();
    }
}
