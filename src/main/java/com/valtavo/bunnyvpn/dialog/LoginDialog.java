package com.valtavo.bunnyvpn.dialog;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valtavo.bunnyvpn.R;

/**
 * Dialog taking a carrier ID and host URL, with fields bound through ButterKnife annotations.
 */
public class LoginDialog extends DialogFragment {

    @BindView(R.id.carrier_id_ed)
    EditText carrierIdEditText;

    @BindView(R.id.host_url_ed)
    EditText hostUrlEditText;

    @OnClick(R.id.login_dialog_btn)
    public void onLoginBtnClick(View v) {
        throw null;
    }
}
