/*
 * Shows a consent screen on first launch. Tapping the agree button stores a boolean preference and
 * opens SplashActivity, and on later launches onCreate finds that flag set and goes straight to
 * the splash screen. Tapping the underlined label opens a web page instead.
 */
package com.valtavo.bunnyvpn.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valtavo.bunnyvpn.R;

public class AgreeActivity extends AppCompatActivity {

    @BindView(R.id.agree_lblTxt)
    TextView agreeLblTxt;

    SharedPreferences preferences;
    boolean firstTimeLaunch;

    private void openSplash(){
        startActivity( new Intent(AgreeActivity.this, SplashActivity.class) );
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_agree );
        ButterKnife.bind( this );

        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Only the agree button sets this flag to true, and it defaults to false, so the screen
        // appears until the user has agreed.
        firstTimeLaunch = preferences.getBoolean("IsFirstTimeLaunch", false);
        // finish does not end onCreate, so the label text below is still set before the activity
        // closes.
        if (firstTimeLaunch)
            openSplash();

        String agree = "By tapping I agree, you agree to our <u>Privacy Policy.</u>";
        // fromHtml turns the u tags into an underline on the policy phrase.
        agreeLblTxt.setText(Html.fromHtml(agree));
    }

    @OnClick({R.id.agree_lblTxt, R.id.agree_btnView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_lblTxt:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com/"));
                startActivity(browserIntent);
                break;
            case R.id.agree_btnView:
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("IsFirstTimeLaunch", true);
                // apply saves asynchronously, but the in-memory value is already updated when the
                // splash screen starts.
                editor.apply();
                openSplash();
                break;
        }
    }
}
