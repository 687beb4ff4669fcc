/*
 * Shows the app name as a centered TextView that is the whole layout, then after one second starts
 * MainActivity and finishes itself, so this screen leaves the back stack.
 */
package com.valtavo.bunnyvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.valtavo.bunnyvpn.MainActivity;
import com.valtavo.bunnyvpn.R;

/**
 * Shows the app name for a moment, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView nameView = new TextView(this);
        nameView.setText(R.string.app_name);
        nameView.setGravity(Gravity.CENTER);
        setContentView(nameView);

        // Handler() with no argument uses the calling thread's looper, here the main thread, so
        // the runnable runs on the UI thread; the delay of 1000 is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 1000);
    }
}
