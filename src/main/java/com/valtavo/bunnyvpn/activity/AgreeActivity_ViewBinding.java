package com.valtavo.bunnyvpn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.valtavo.bunnyvpn.R;

/**
 * Connects the activity's annotated view field and click handler to the inflated layout.
 */
public class AgreeActivity_ViewBinding implements Unbinder {
    private AgreeActivity target;

    private View agreeLblView;
    private View agreeBtnView;

    public AgreeActivity_ViewBinding(final AgreeActivity target, View source) {
        this.target = target;

        View view;
        view = b.b(source, R.id.agree_lblTxt, "field 'agreeLblTxt' and method 'onViewClicked'");
        target.agreeLblTxt = b.a(view, R.id.agree_lblTxt, "field 'agreeLblTxt'", TextView.class);
        // Kept so the listener is attached to the same view that was assigned to the field.
        agreeLblView = view;
        agreeLblView.setOnClickListener(new butterknife.a.a() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked( clickedView );
            }
        });
        // The button has no field. Only its click is routed, to the same onViewClicked, which
        // tells the two views apart by id.
        view = b.b(source, R.id.agree_btnView, "method 'onViewClicked'");
        agreeBtnView= view;
        agreeBtnView.setOnClickListener(new butterknife.a.a() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked( clickedView );
            }
        });
    }

}
