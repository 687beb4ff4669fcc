/*
 * Wires AgreeActivity's views for ButterKnife. The constructor finds the label and the button in
 * the given root view, stores the label in the activity's field, and routes clicks on both to
 * onViewClicked through debouncing listeners. The views are kept so that unbind can detach the
 * listeners afterwards.
 */
package com.valtavo.bunnyvpn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.bunnyvpn.R;

public class AgreeActivity_ViewBinding implements Unbinder {
    private AgreeActivity target;

    private View agreeLblView;
    private View agreeBtnView;

    public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description in its message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.agree_lblTxt, "field 'agreeLblTxt' and method 'onViewClicked'");
        target.agreeLblTxt = Utils.castView(view, R.id.agree_lblTxt, "field 'agreeLblTxt'", TextView.class);
        agreeLblView = view;
        // The debouncing listener ignores rapid repeat taps, so one quick double tap cannot open
        // the page or the splash screen twice.
        agreeLblView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked( clickedView );
            }
        });
        // Only the button's click is needed, so it is not cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.agree_btnView, "method 'onViewClicked'");
        agreeBtnView= view;
        agreeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked( clickedView );
            }
        });
    }

    // Detaches the click listeners and drops the bound views.
    @Override
    public void unbind() {
        agreeLblView.setOnClickListener(null);
        agreeLblView = null;
        agreeBtnView.setOnClickListener(null);
        agreeBtnView = null;
    }
}
