/*
 * Binds the views of an inflated layout to fields of a UIActivity and routes clicks on three
 * buttons to its handler methods. The constructor looks up each view by resource id and fails if a
 * view is missing or has the wrong type. It also keeps the three clickable views in its own fields
 * so that unbind can later remove their listeners.
 */
package com.valtavo.bunnyvpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.bunnyvpn.R;

public class UIActivity_ViewBinding implements Unbinder {
  /**
   * The same view objects are also stored in the activity's fields, but these private copies are
   * the ones unbind uses to clear the listeners.
   */
  private View loginButton;
  private View connectButton;
  private View currentServerButton;

  public UIActivity_ViewBinding(final UIActivity target, View view) {
    target.aUploadSpLanguage = Utils.findRequiredViewAsType(view, R.id.aUpload_spLanguage, "field 'aUploadSpLanguage'", Spinner.class);

    // The lookup and the cast are split because the untyped View is needed for the listener, while
    // the activity's field needs a TextView; the description names both uses so a failure message
    // points at them.
    View loginBtnView = Utils.findRequiredView(view, R.id.login_btn, "field 'loginBtnTextView' and method 'onLoginBtnClick'");
    target.loginBtnTextView = Utils.castView(loginBtnView, R.id.login_btn, "field 'loginBtnTextView'", TextView.class);
    loginButton = loginBtnView;
    // A debouncing listener filters rapid repeated taps before they reach the handler.
    loginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler receives the login button itself as the clicked view.
        target.onLoginBtnClick(clickedView);
      }
    });
    target.loginStateTextView = Utils.findRequiredViewAsType(view, R.id.login_state, "field 'loginStateTextView'", TextView.class);
    target.loginProgressBar = Utils.findRequiredViewAsType(view, R.id.login_progress, "field 'loginProgressBar'", ProgressBar.class);
    View connectBtnView = Utils.findRequiredView(view, R.id.connect_btn, "field 'connectBtnTextView' and method 'onConnectBtnClick'");
    target.connectBtnTextView = Utils.castView(connectBtnView, R.id.connect_btn, "field 'connectBtnTextView'", TextView.class);
    connectButton = connectBtnView;
    connectButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnectBtnClick(clickedView);
      }
    });
    target.connectionStateTextView = Utils.findRequiredViewAsType(view, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
    target.connectionProgressBar = Utils.findRequiredViewAsType(view, R.id.connection_progress, "field 'connectionProgressBar'", ProgressBar.class);
    target.trafficStats = Utils.findRequiredViewAsType(view, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
    target.mImageOnOff = Utils.findRequiredViewAsType(view, R.id.main_ivImage, "field 'mImageOnOff'", ImageView.class);
    target.trafficLimitTextView = Utils.findRequiredViewAsType(view, R.id.traffic_limit, "field 'trafficLimitTextView'", TextView.class);
    // This follows the same lookup, cast and listener pattern as the login and connect buttons.
    View serverBtnView = Utils.findRequiredView(view, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
    target.currentServerBtn = Utils.castView(serverBtnView, R.id.optimal_server_btn, "field 'currentServerBtn'", TextView.class);
    currentServerButton = serverBtnView;
    currentServerButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onServerChooserClick(clickedView);
      }
    });
    target.selectedServerTextView = Utils.findRequiredViewAsType(view, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
  }

  // Detaches the click listeners and drops the bound button views.
  @Override
  public void unbind() {
    // This clears only the binder's own references; the activity's view fields stay assigned after
    // unbind returns.
    loginButton.setOnClickListener(null);
    loginButton = null;
    connectButton.setOnClickListener(null);
    connectButton = null;
    currentServerButton.setOnClickListener(null);
    currentServerButton = null;
  }

}
