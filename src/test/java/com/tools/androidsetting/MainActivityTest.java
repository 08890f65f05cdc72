/*
 * Drives MainActivity under Robolectric and checks what a user sees: a full-screen list of 30
 * titled rows with icons, taps that start a settings screen or show a short toast, and an ad
 * banner slot. Each tap goes through a helper that clicks a freshly built row and reads back the
 * started intent's action. Other tests change the environment first, by lowering SDK_INT, making
 * unresolvable intents fail, removing the network or destroying the activity early. The tests then
 * check toasts, log lines and the banner container.
 */
package com.tools.androidsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String UNSUPPORTED = "Your Device doesn't support this feature.";
    /**
     * Read when JUnit creates the test instance, which happens before any test body changes
     * SDK_INT, so restoreSdk has the real value.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is static, so a value lowered in one test would otherwise carry into later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.list);
    }

    private static LinearLayout banner(MainActivity activity) {
        return activity.findViewById(R.id.banner_container);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the start
     * caused by its own click, and returns null when the click started nothing.
     */
    private static String tap(MainActivity activity, int position) {
        ListView list = list(activity);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getAction();
    }

    private static boolean logged(String message) {
        // Matches the whole message exactly, and only among entries logged under the tag
        // "MainActivity".
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startShowsFullScreenListAndBannerSlot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(list(activity).isShown());
        assertTrue(banner(activity).isShown());
    }

    @Test
    public void listShowsEachTitleBesideItsIcon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = list(activity);

        assertEquals(30, list.getAdapter().getCount());
        // Checks the first, a middle and the last row so that an offset between the two arrays
        // would show.
        for (int position : new int[] {0, 18, 29}) {
            View row = list.getAdapter().getView(position, null, list);
            assertEquals(activity.maintitle[position], ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            // Compares the resource id the icon drawable was loaded from with the imgid entry for
            // the same row.
            assertEquals((int) activity.imgid[position], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOpensTheRowsSettingsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("android.settings.CAST_SETTINGS", tap(activity, 0));
        assertEquals("android.settings.WIFI_SETTINGS", tap(activity, 18));
        assertEquals("android.settings.NETWORK_OPERATOR_SETTINGS", tap(activity, 20));
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", tap(activity, 26));
        assertEquals("android.settings.APPLICATION_SETTINGS", tap(activity, 29));
    }

    @Test
    public void tapBelowTheBranchesSdkShowsToastAndStartsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup, so only the taps see API level 22; row 26 is refused while row 24 still
        // opens its screen.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);

        assertNull(tap(activity, 26));
        assertEquals(UNSUPPORTED, ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertEquals("android.settings.BATTERY_SAVER_SETTINGS", tap(activity, 24));
    }

    @Test
    public void tapOnAScreenTheDeviceLacksShowsToastAndStartsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With this on, startActivity throws for an intent that no registered activity resolves,
        // and the test expects the activity to catch that and toast instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);

        assertNull(tap(activity, 13));
        assertEquals(UNSUPPORTED, ShadowToast.getTextOfLatestToast());
        assertNull(tap(activity, 20));
        // One toast per failed tap, and both carry the same text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(UNSUPPORTED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineBannerIsPlacedOnceAndInterstitialShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = banner(activity);

        assertEquals(1, banner.getChildCount());
        View adView = banner.getChildAt(0);
        assertTrue(adView instanceof AdView);
        // Calls the private method a second time; the same single child shows that a repeat load
        // does not add another banner.
        ReflectionHelpers.callInstanceMethod(activity, "loadBanner");
        assertEquals(1, banner.getChildCount());
        assertSame(adView, banner.getChildAt(0));
        assertTrue(logged("Interstitial ad displayed."));
        // When online, no toast is shown, not even one from the interstitial path.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineBannerErrorToastsAndListStillWorks() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must happen between buildActivity and setup, so the ad loads started during setup find
        // no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.setup();

        assertEquals("Error: No network connection", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(0, banner(activity).getChildCount());
        assertTrue(logged("Interstitial ad failed to load: No network connection"));
        assertFalse(logged("Interstitial ad displayed."));
        // A failed ad load leaves the list working.
        assertEquals("android.settings.WIFI_SETTINGS", tap(activity, 18));
    }

    @Test
    public void destroyBeforeTheAdsAnswerReleasesBoth() {
        // Only onCreate runs before destroy; idling the main looper afterwards delivers any
        // pending ad answers, and the assertions show that none of them reached the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        controller.destroy();
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(0, banner(activity).getChildCount());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(logged("Interstitial ad displayed."));
    }
}
