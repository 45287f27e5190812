/*
 * Drives AppActivity under Robolectric and calls AdHelper's static methods, checking ad loads,
 * shows, reloads and the banner's layout. Load results arrive through the main looper, so each
 * test idles it to deliver them before relying on a loaded ad.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.manager.AdManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app and calls AdHelper as the game's scripts do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class AppActivityTest {

    private AppActivity activity;
    private RelativeLayout bannerContainer;

    @Before
    public void start() {
        // AdManager's state is static and outlives the previous test.
        AdManager.bannerLoaded = false;
    }

    private void startApp() {
        // setup runs the activity's create, start and resume steps, so onCreate has already
        // initialised the SDK and requested every load.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The content frame's first child is the RelativeLayout that AppActivity set as its view.
        bannerContainer = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Delivers the load results posted during onCreate.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String start) {
        // Counts the log lines under tag whose message starts with the given prefix.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void startLoadsEveryAd() {
        startApp();
        // f() reports whether an ad is loaded and not yet shown.
        assertTrue(AdManager.rewardVideoAd.f());
        assertTrue(AdManager.interstitialAd.f());
        assertTrue(AdManager.bannerLoaded);
    }

    @Test
    public void rewardVideoCallsTheScriptAndIsRefusedUntilReloaded() {
        startApp();
        // The first show succeeds and the bridge logs a call to the script's reward callback.
        assertTrue(AdHelper.showRewardVideoAd());
        assertEquals(1, logged(Cocos2dxJavascriptJavaBridge.TAG, "GlobalScript.rewardVideoAdCallback()"));

        // Right after a show nothing is loaded, so the show is refused and a toast is shown.
        assertFalse(AdHelper.showRewardVideoAd());
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());

        idle();
        // Idling delivers the reload, so the show works again and the callback runs a second time.
        assertTrue(AdHelper.showRewardVideoAd());
        assertEquals(2, logged(Cocos2dxJavascriptJavaBridge.TAG, "GlobalScript.rewardVideoAdCallback()"));
    }

    @Test
    public void bannerShowsAtTheBottomCentre() {
        startApp();
        AdHelper.showBannerAd();
        assertEquals(1, bannerContainer.getChildCount());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) bannerContainer.getChildAt(0).getLayoutParams();
        // At mdpi the 1080 by 1920 dp screen is 1080 by 1920 px, so a 650 by 200 banner centred at
        // the bottom has left margin (1080 - 650) / 2 = 215 and top margin 1920 - 200 = 1720.
        assertEquals(650, params.width);
        assertEquals(200, params.height);
        assertEquals(215, params.leftMargin);
        assertEquals(1720, params.topMargin);
    }

    @Test
    public void bannerHideEmptiesTheContainerAndReloads() {
        startApp();
        AdHelper.showBannerAd();
        AdHelper.hideBannerAd();
        // Hiding removes the banner, and until the reload is delivered a show adds nothing.
        assertEquals(0, bannerContainer.getChildCount());
        AdHelper.showBannerAd();
        assertEquals(0, bannerContainer.getChildCount());

        idle();
        AdHelper.showBannerAd();
        // Once the reload is idled through, showing adds the banner again.
        assertEquals(1, bannerContainer.getChildCount());
    }

    @Test
    public void interstitialReloadsOnCloseAndLoadsWhenNothingIsReady() {
        startApp();
        AdHelper.showFullScreenVideoAd();
        // The show is closed at once, which leaves the interstitial not loaded and starts a
        // reload.
        assertFalse(AdManager.interstitialAd.f());
        AdHelper.showFullScreenVideoAd();

        idle();
        assertTrue(AdManager.interstitialAd.f());
        // the start's load, the reload on close, and the load in place of the second show
        assertEquals(3, logged(AdManager.TAG, "onInterstitialAdLoaded"));
    }

    @Test
    public void withoutAnAppIdEveryLoadFailsAndNothingShows() {
        // A plain Activity with an empty app id and key, so every load fails.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(plain);
        AdManager.initSdk(plain.getApplication(), "", "");
        AdHelper.ininAds(plain, container);
        idle();
        // Each ad kind logs its load failure once.
        assertEquals(1, logged(AdManager.TAG, "视频广告报错:"));
        assertEquals(1, logged(AdManager.TAG, "banner显示失败:"));
        assertEquals(1, logged(AdManager.TAG, "onInterstitialAdLoadFail:"));

        // With nothing loaded the reward show is refused, and the banner container stays empty
        // while the not-loaded message is logged.
        assertFalse(AdHelper.showRewardVideoAd());
        AdHelper.showBannerAd();
        assertEquals(0, container.getChildCount());
        assertEquals(1, logged(AdManager.TAG, "banner没加载好"));
    }
}
