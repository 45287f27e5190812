/*
 * Starts the app: onCreate initialises the ad SDK, makes a RelativeLayout the whole content view
 * and passes it to AdHelper.ininAds for the banner.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ads.manager.AdManager;

/**
 * The app's start: initialises the ad SDK and hands AdHelper a full-screen container for the banner.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes before ininAds; the tests show every load failing when the SDK has no app id.
        AdManager.initSdk(getApplication(), "APP_ID", "APP_KEY");
        RelativeLayout bannerContainer = new RelativeLayout(this);
        setContentView(bannerContainer);
        AdHelper.ininAds(this, bannerContainer);
    }
}
