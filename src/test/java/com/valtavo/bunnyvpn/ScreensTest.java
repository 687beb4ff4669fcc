/*
 * Robolectric tests for the screen flow: AgreeActivity's consent step, SplashActivity's timed
 * hand-off, and MainActivity's toolbar, home fragment, navigation drawer and Back handling. Each
 * started activity is checked through the shadow's queue of started intents, so no other screen
 * actually opens.
 */
package com.valtavo.bunnyvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.valtavo.bunnyvpn.activity.AgreeActivity;
import com.valtavo.bunnyvpn.activity.SplashActivity;
import com.valtavo.bunnyvpn.activity.UIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void consentOpensPolicyAndAgreeingOpensSplash() {
        AgreeActivity activity = Robolectric.buildActivity(AgreeActivity.class).setup().get();

        // Tapping the policy text must send an ACTION_VIEW intent for the policy page.
        activity.findViewById(R.id.agree_lblTxt).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://google.com/", browse.getDataString());

        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.agree_btnView).performClick();
        shadowOf(getMainLooper()).idle();
        // Agreeing stores IsFirstTimeLaunch as true; the later-launch test sets this same value to
        // skip the consent screen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IsFirstTimeLaunch", false));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Finishing keeps the consent screen off the back stack.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToSplash() {
        // apply updates the in-memory preferences at once, so the activity built next already sees
        // the flag.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("IsFirstTimeLaunch", true).apply();
        AgreeActivity activity = Robolectric.buildActivity(AgreeActivity.class).setup().get();
        // With the flag set, setup alone starts SplashActivity, with no click needed.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeadsToMainScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time reaches the delay posted in SplashActivity.onCreate.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenShowsHomeAndDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // The home fragment is looked up by the tag home, and its connect button must be in the
        // activity's view tree.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof UIActivity);
        assertNotNull(activity.findViewById(R.id.connect_btn));

        NavigationView navigationView = activity.findViewById(R.id.nvView);
        // Choosing the browser item opens a web page but keeps the home fragment in place.
        navigationView.getMenu().performIdentifierAction(R.id.browser, 0);
        shadowOf(getMainLooper()).idle();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.google.com", browse.getDataString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof UIActivity);

        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so the check can follow at once.
        drawerLayout.openDrawer(Gravity.START, false);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        // The drawer slides shut; computeScroll stands for the frames that a device would draw.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        // Back with the drawer open must close the drawer, not finish the activity.
        assertFalse(activity.isFinishing());
    }
}
