/*
 * Wires a LoginDialog to its inflated view: the constructor writes the carrier ID and host URL
 * fields straight into the dialog and sends clicks on the login button to the dialog's
 * onLoginBtnClick. unbind detaches that listener and drops the button reference but leaves the
 * dialog's fields set.
 */
package com.valtavo.bunnyvpn.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.bunnyvpn.R;

/**
 * Binds the dialog's two fields and routes its login button to onLoginBtnClick.
 */
public class LoginDialog_ViewBinding implements Unbinder {
  private View loginButton;

  public LoginDialog_ViewBinding(final LoginDialog target, View view) {
    // The findRequired helpers fail with the given description when the id is missing from the
    // view, naming the field or method that needed it.
    target.carrierIdEditText = Utils.findRequiredViewAsType(view, R.id.carrier_id_ed, "field 'carrierIdEditText'", EditText.class);
    target.hostUrlEditText = Utils.findRequiredViewAsType(view, R.id.host_url_ed, "field 'hostUrlEditText'", EditText.class);
    loginButton = Utils.findRequiredView(view, R.id.login_dialog_btn, "method 'onLoginBtnClick'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls onLoginBtnClick only once.
    loginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginBtnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
