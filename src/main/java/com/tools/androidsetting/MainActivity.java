/*
 * Shows a full-screen list of thirty device-settings shortcuts and opens the matching system
 * settings screen when one is tapped, while also loading a banner and an interstitial ad from the
 * Audience Network SDK. onCreate builds both ads, passes the parallel title and icon arrays to
 * MyListAdapter, and installs one click listener that maps each list position to a settings intent
 * action. Many actions are gated on Build.VERSION.SDK_INT and fall back to a toast. The adView and
 * interstitialAd fields are shared by onCreate, the ad callbacks, loadBanner and onDestroy, which
 * releases both.
 */
package com.tools.androidsetting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {

    ListView list;
    /**
     * Log tag for every interstitial callback message.
     */
    private final String TAG = "MainActivity";
    /**
     * Kept as a field so the load callback, loadBanner and onDestroy all reach the same banner
     * instance.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Titles in list order. The index of each title is the position the click listener tests, so
     * inserting or moving an entry means moving its branch below and its icon in imgid to the same
     * index. Voice Input appears at both 3 and 12.
     */
    String[] maintitle = {

            "Cast",
            "Screen Saver",
            "Search App",
            "Voice Input",
            "Data Usage",
            "Home Setting",
            "Regulatory Information",
            "Default App",
            "VPN",
            "Manage Unknown App",
            "Notification Assistant",
            "Night Display",
            "Voice Input",
            "Storage",
            "Privacy",
            "Manage Apps",
            "All Settings",
            "Bluetooth",
            "Wifi",
            "Sounds",
            "Network",
            "Date And Time",
            "Device Info",
            "Accessibility",
            "Battery Saver",
            "Flight Mode",
            "DND",
            "Display",
            "Add Account",
            "App Info",


    };


    /**
     * Icon for the title at the same index in maintitle. Both arrays hold 30 entries, indexes 0 to
     * 29.
     */
    Integer[] imgid = {
            R.drawable.ic_cast_24,
            R.drawable.ic_aspect_ratio_24,
            R.drawable.ic_search_24,
            R.drawable.ic_settings_voice_24,
            R.drawable.ic_data_usage_24,
            R.drawable.ic_home_24,
            R.drawable.ic_control_24,
            R.drawable.ic_adb_24,
            R.drawable.ic_vpn_lock_24,
            R.drawable.ic_android_24,
            R.drawable.ic_assistant_24,
            R.drawable.ic_distribute_24,
            R.drawable.ic_voice_24,
            R.drawable.ic_drive_file_24,
            R.drawable.ic_security_24,
            R.drawable.ic_widgets_24,
            R.drawable.ic_settings_24,
            R.drawable.ic_bluetooth_24,
            R.drawable.ic_wifi_24,
            R.drawable.ic_surround_sound_24,
            R.drawable.ic_network_check_24,
            R.drawable.ic_date_time_24,
            R.drawable.ic_device_information_24,
            R.drawable.ic_baseline_accessibility_24,
            R.drawable.ic_battery_24,
            R.drawable.ic_flight_24,
            R.drawable.ic_pan_tool_24,
            R.drawable.ic_picture_in_picture_24,
            R.drawable.ic_add_box_24,
            R.drawable.ic_info_24

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the full-screen window flag before the content view is inflated, hiding the status
        // bar for this activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Banner uses the placement ID from the Facebook_Banner_ID string resource at a 50 dp
        // height. It is not attached to any layout until loadBanner runs.
        adView = new AdView(this, getString(R.string.Facebook_Banner_ID), AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            // On a failed banner load the SDK's error message appears in a long toast and the
            // banner stays out of the layout.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Banner ad failed to load
                Toast.makeText(MainActivity.this, "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
            }

            // Attaching happens only here, so the banner appears in banner_container only after a
            // successful load.
            @Override
            public void onAdLoaded(Ad ad) {
                // Banner ad is loaded and ready to be displayed
                loadBanner();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // Starts the asynchronous banner request. The listener callbacks above run later, after
        // onCreate has returned.
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build());



        // Initializes the Audience Network SDK with this activity. The banner is built before this
        // call, the interstitial after it.
        AudienceNetworkAds.initialize(this);
        //Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.Facebook_Interstitial_ID));
        // Only onAdLoaded changes behavior; every other callback just logs.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Shows the interstitial as soon as it finishes loading, so each run of onCreate
                // whose request succeeds puts a full-screen ad over the list.
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // Interstitial loading starts here and runs alongside the banner request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // The adapter receives titles and icons as two parallel arrays of equal length.
        MyListAdapter adapter = new MyListAdapter(this, maintitle, imgid);
        // The list view must exist in activity_main with id "list", or findViewById returns
        // null and setAdapter throws.
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        // position is the zero-based row index; view and id are unused. A position outside 0 to 29
        // matches no branch and does nothing.
        list.setOnItemClickListener((parent, view, position, id) -> {

            if (position == 0) {
                // Each guarded branch launches its settings action only at the SDK levels it
                // checks. Other devices get a toast instead of an intent that no activity may
                // handle.
                if (Build.VERSION.SDK_INT >= 21) {

                    // Example: on SDK 19 a tap on Cast shows the toast; on SDK 21 or later the
                    // cast settings action is launched.
                    startActivity(new Intent("android.settings.CAST_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 1) {
                if (Build.VERSION.SDK_INT >= 18) {

                    startActivity(new Intent("android.settings.DREAM_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 2) {
                // Search App launches the same application-list action as Manage Apps at position
                // 15, with no version check.
                startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
            } else if (position == 3) {
                if (Build.VERSION.SDK_INT >= 21) {

                    startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 4) {

                // Data Usage needs SDK 28 or higher. Only Notification Assistant, at 29, has a
                // higher bound, so a SDK 27 device gets the toast here.
                if (Build.VERSION.SDK_INT >= 28) {
                    startActivity(new Intent("android.settings.DATA_USAGE_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 5) {

                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 6) {

                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(new Intent("android.settings.SHOW_REGULATORY_INFO"));
                } else
                    Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 7) {

                if (Build.VERSION.SDK_INT >= 24) {
                    startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();

            } else if (position == 8) {

                if (Build.VERSION.SDK_INT >= 24) {
                    startActivity(new Intent("android.settings.VPN_SETTINGS"));

                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 9) {

                if (Build.VERSION.SDK_INT >= 26) {
                    startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 10) {

                if (Build.VERSION.SDK_INT >= 29) {
                    startActivity(new Intent("android.settings.NOTIFICATION_ASSISTANT_SETTINGS"));

                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 11) {

                if (Build.VERSION.SDK_INT >= 26) {
                    startActivity(new Intent("android.settings.NIGHT_DISPLAY_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 12) {

                if (Build.VERSION.SDK_INT >= 21) {
                    // Same action and same SDK 21 bound as position 3.
                    startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 13) {

                // Storage volume access opens only on SDK 28. SDK 29 dropped that screen.
                if (Build.VERSION.SDK_INT == 28) {
                    // Example: SDK 27 and SDK 30 both get the toast; only SDK 28 starts the
                    // intent.
                    startActivity(new Intent("android.settings.STORAGE_VOLUME_ACCESS_SETTINGS"));

                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 14) {
                // Privacy opens the security settings action with no version check.
                startActivity(new Intent("android.settings.SECURITY_SETTINGS"));

            } else if (position == 15) {
                startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));

            } else if (position == 16) {

                // All Settings opens the top-level system settings screen.
                startActivity(new Intent("android.settings.SETTINGS"));

            } else if (position == 17) {

                startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));

            } else if (position == 18) {

                startActivity(new Intent("android.settings.WIFI_SETTINGS"));

            } else if (position == 19) {

                startActivity(new Intent("android.settings.SOUND_SETTINGS"));


            } else if (position == 20) {
                // Devices without telephony, such as Wi-Fi-only tablets, have no operator screen.
                try {
                    startActivity(new Intent("android.settings.NETWORK_OPERATOR_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    // Without this catch, the ActivityNotFoundException from startActivity would
                    // end the app instead of showing the toast. Position 20 is the only branch
                    // that catches it.
                    Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();
                }

            } else if (position == 21) {
                startActivity(new Intent("android.settings.DATE_SETTINGS"));

            } else if (position == 22) {

                startActivity(new Intent("android.settings.DEVICE_INFO_SETTINGS"));

            } else if (position == 23) {

                startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));

            } else if (position == 24) {

                // Battery Saver needs SDK 22, one above the SDK 21 bound most gated rows use.
                if (Build.VERSION.SDK_INT >= 22) {
                    startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 25) {
                startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));

            } else if (position == 26) {

                if (Build.VERSION.SDK_INT >= 23) {
                    // DND opens the notification policy access screen, gated at SDK 23.
                    startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                } else Toast.makeText(this, "Your Device doesn't support this feature.", Toast.LENGTH_SHORT).show();


            } else if (position == 27) {
                startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));

            } else if (position == 28) {

                startActivity(new Intent("android.settings.ADD_ACCOUNT_SETTINGS"));

            } else if (position == 29) {

                // App Info opens the general application settings action, not the details page of
                // any particular package.
                startActivity(new Intent("android.settings.APPLICATION_SETTINGS"));

            }
        });


    }

    /**
     * Places adView inside the banner_container LinearLayout and then requests another ad for it.
     * It is called from the banner's onAdLoaded callback.
     */
    private void loadBanner() {
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent, so
        // on a repeat call the container is emptied first, dropping the earlier attachment of
        // adView.
        if (adView.getParent() != null) {
            adContainer.removeAllViews();
        }

        adContainer.addView(adView);
        // Starts a further ad request on the view that is now attached.
        adView.loadAd();
    }



    @Override
    protected void onDestroy() {
        // Each ad is destroyed before super.onDestroy, so the SDK releases its resources while the
        // activity still exists. The null checks cover an onCreate that ended before the ads were
        // created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }



}
