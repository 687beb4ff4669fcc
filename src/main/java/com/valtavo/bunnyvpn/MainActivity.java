/*
 * Hosts the app's main screen: a toolbar and navigation drawer around one content slot, with two
 * banner ads and an interstitial ad loaded at start. onCreate finds the views, loads the ads,
 * installs the toolbar, creates the Handler and wires the drawer, then shows the home fragment on
 * a fresh start. Every drawer selection leads back to showHomeFragment. That method adds a
 * UIActivity fragment under the static currentTag only when none is attached yet, so repeated
 * selections just close the drawer.
 */
package com.valtavo.bunnyvpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valtavo.bunnyvpn.activity.UIActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Tag under which the home fragment is stored and looked up. onCreate resets it to "home" on a
     * fresh start, and because it is static every instance of the activity shares it.
     */
    public static String currentTag = "home";

    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private Handler handler;
    private InterstitialAd interstitialAd;
    AdView adViewTop;
    AdView adViewBottom;

    private Fragment createFragment() {
        return new UIActivity();
    }

    private void showHomeFragment() {
        setToolbarTitle();

        // A fragment with this tag is already attached, and replacing it would rebuild the same
        // screen, so only the drawer is closed.
        if (getSupportFragmentManager().findFragmentByTag(currentTag) != null) {
            drawerLayout.closeDrawers();
            return;
        }

        Runnable pendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = createFragment();

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // replace removes whatever sits in flContent and tags the new fragment, so the
                // findFragmentByTag check above finds it next time.
                ft.replace(R.id.flContent, fragment, currentTag);
                ft.commit();
            }
        };

        // The transaction is posted to the main-thread handler instead of being committed inline,
        // so the drawer close and menu refresh below happen first and the swap runs on a later
        // message.
        handler.post(pendingRunnable);

        drawerLayout.closeDrawers();

        invalidateOptionsMenu();
    }

    private void setToolbarTitle() {
        // setSupportActionBar must have run before this, otherwise getSupportActionBar returns
        // null.
        getSupportActionBar().setTitle(getString(R.string.app_name));
    }

    private void setupDrawer() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // The browser item opens an external web page but still falls through to
                        // the check and home-fragment steps below.
                        if (menuItem.getItemId() == R.id.browser) {
                            Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse( "https://www.google.com" ) );
                            startActivity( browse );

                        }
                        if (menuItem.isChecked()) menuItem.setChecked(false);
                        else menuItem.setChecked(true);
                        // Whatever the toggle above did, the item ends up checked.
                        menuItem.setChecked(true);

                        showHomeFragment();
                        return true;
                    }
                });
        new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };


    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // shut.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawers();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.main );



        adViewTop = findViewById(R.id.adView);
        adViewBottom = findViewById(R.id.adView1);

        // One request object is shared by both banners and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        adViewTop.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitialAd.loadAd(adRequest);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // showHomeFragment posts to this handler, so it must exist before that method runs here or
        // from the drawer listener.
        handler =  new Handler();

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        setupDrawer();
        // After recreation the fragment manager restores the fragment itself, so the home screen
        // is built, and currentTag reset, only on a fresh start.
        if (savedInstanceState == null) {
            currentTag = "home";
            showHomeFragment();
        }
    }


}
