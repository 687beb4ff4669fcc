package com.valtavo.bunnyvpn.dialog;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Dialog taking a carrier ID and host URL, with fields bound through ButterKnife annotations.
 */
public class LoginDialog extends DialogFragment {

    @BindView
    EditText carrierIdEditText;

    @BindView
    EditText hostUrlEditText;

    @OnClick
    public void onLoginBtnClick(View v) {
        throw null;
    }
}
