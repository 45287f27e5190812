/*
 * Wraps banner, rewarded-video and interstitial ads behind static methods that share one Activity
 * reference and static ad objects. initBanner, initRewardVideo and loadInterstitial each store the
 * Activity, build their ad object, install a listener and make a first call on it. The show
 * methods later act on those stored objects. Listener callbacks feed state back into the static
 * flags bannerLoaded and rewardReady and forward reward events to the single RewardListener. Since
 * every field is static, a later init or load call replaces the Activity and ad objects that all
 * the other methods use.
 */
package app.ads.manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.b.a.b.c_2;
import b.b.d.b.k;
import b.b.d.b.m;

public class AdManager {

    public static String TAG = "-------------TopOnMgr";
    private static RelativeLayout bannerContainer;
    private static c_2 bannerView;
    /**
     * Set true only by the banner listener's g() callback and cleared by hideBanner; showBanner
     * returns early until it is true.
     */
    public static boolean bannerLoaded;
    private static String bannerPlacementId = "";
    public static Activity activity;
    /**
     * Set true by reward callbacks b and f, and cleared by callback e and by showRewardVideo; its
     * value when callback i fires becomes the isComplete argument of onReward.
     */
    public static boolean rewardReady;

    public static b.b.g.b.a_2 rewardVideoAd;
    /**
     * Single listener for every reward event; the callbacks call it without a null check, so
     * initRewardVideo must receive a non-null listener.
     */
    public static RewardListener rewardListener;

    /**
     * Acts only when a banner view exists and is VISIBLE. It clears bannerLoaded, so showBanner is
     * refused until callback g fires again, then detaches the view from the container and calls
     * n() on that same view.
     */
    public static void hideBanner() {
        if (bannerView != null && bannerView.getVisibility() == View.VISIBLE) {
            bannerLoaded = false;
            bannerView.setVisibility(View.GONE);
            bannerContainer.removeAllViews();
            bannerView.n();
        }
    }

    /**
     * Stores the container, placement id and Activity before calling loadBanner, because
     * loadBanner reads activity and bannerPlacementId from these statics.
     */
    public static void initBanner(Activity activity, String bannerId, RelativeLayout bannerContainer) {
        AdManager.bannerContainer = bannerContainer;
        bannerPlacementId = bannerId;
        AdManager.activity = activity;
        loadBanner();
    }

    public static void initRewardVideo(Activity activity, String rewardVideoId, RewardListener rewardListener) {
        Log.i(TAG, "initRewardVideoAd");
        AdManager.activity = activity;
        AdManager.rewardListener = rewardListener;

        // Replaces any earlier reward ad object; the listener is installed before the h() call at
        // the end of this method.
        rewardVideoAd = new b.b.g.b.a_2(activity, rewardVideoId);
        rewardVideoAd.j(new b.b.g.b.c_2() {
            @Override
            public void b(b.b.d.b.a_2 ad) {
                rewardReady = true;
            }

            @Override
            public void c(b.b.d.b.a_2 ad) {
                AdManager.rewardListener.onClick();
            }

            @Override
            public void d(m adError) {
                AdManager.rewardListener.onError();
                Log.i(TAG, "视频广告报错:" + adError.a() + "------>:" + adError.b());
            }

            @Override
            public void e(b.b.d.b.a_2 ad) {
                rewardReady = false;
                AdManager.rewardListener.onShow();
                rewardVideoAd.h();
            }

            @Override
            public void f(b.b.d.b.a_2 ad) {
                rewardReady = true;
            }

            @Override
            public void g(m adError, b.b.d.b.a_2 adInfo) {
                AdManager.rewardListener.onError();
            }

            @Override
            public void h() {

            }

            @Override
            public void i(b.b.d.b.a_2 ad) {
                AdManager.rewardListener.onReward(rewardReady);
            }
        });
        rewardVideoAd.h();
    }

    public static void initSdk(Application application, String appId, String appKey) {
        k.b(application, appId, appKey);
    }

    /**
     * Returns f() unchanged and also calls h() when it is false. initRewardVideo must have run
     * first, because rewardVideoAd is dereferenced directly.
     */
    public static boolean checkRewardVideoReady() {
        boolean ready = rewardVideoAd.f();
        if (!ready) {
            rewardVideoAd.h();
        }

        return ready;
    }

    /**
     * Creates a fresh banner view on each call, replacing the previous one, and uses the activity
     * and placement id that initBanner stored. Among the listener callbacks, only g changes
     * bannerLoaded.
     */
    public static void loadBanner() {
        bannerView = new c_2(activity);
        bannerView.setPlacementId(bannerPlacementId);
        bannerView.setBannerAdListener(new b.b.a.b.a_2() {
            @Override
            public void a(m adError) {
            }

            @Override
            public void b(boolean b, b.b.d.b.a_2 ad, boolean b1) {

            }

            @Override
            public void c(b.b.d.b.a_2 ad) {
                Log.i(TAG, "banner显示onBannerShow:");
            }

            @Override
            public void d(b.b.d.b.a_2 ad) {

            }

            @Override
            public void e(b.b.d.b.a_2 ad) {

            }

            @Override
            public void f(b.b.d.b.a_2 ad) {
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
            }

            @Override
            public void g() {
                bannerLoaded = true;
            }

            @Override
            public void h(m adError) {
                Log.i(TAG, "banner显示失败:" + adError.a() + "<----->" + adError.b());

            }
        });
        bannerView.n();
    }


    public static b.b.e.b.a_2 interstitialAd;

    /**
     * Stores the Activity that showInterstitial later uses; the listener's callback e calls h()
     * again on the same interstitial object.
     */
    public static void loadInterstitial(Activity activity, String interstitialId) {
        AdManager.activity = activity;

        interstitialAd = new b.b.e.b.a_2(activity, interstitialId);

        interstitialAd.j(new b.b.e.b.c_2() {
            @Override
            public void b(b.b.d.b.a_2 ad) {

            }

            @Override
            public void c(b.b.d.b.a_2 ad) {

            }

            @Override
            public void d(m adError) {

            }

            @Override
            public void e(b.b.d.b.a_2 ad) {
                interstitialAd.h();
            }

            @Override
            public void f(m adError) {
                Log.i(TAG, "onInterstitialAdLoadFail:" + adError.a());
            }

            @Override
            public void g(b.b.d.b.a_2 ad) {

            }

            @Override
            public void h() {
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void i(b.b.d.b.a_2 ad) {

            }
        });

        interstitialAd.h();

    }

    /**
     * Returns early until bannerLoaded is set. Otherwise it first removes the view from any
     * earlier parent, because addView throws when the view already has a parent.
     */
    public static void showBanner() {
        if (!bannerLoaded) {
            Log.i(TAG, "banner没加载好");
            return;
        }

        Log.i(TAG, "显示banner");
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);

        }

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();


        // A fixed 650x200 px box placed bottom-centre against the default display size. On a
        // 1080x1920 display, topMargin = 1920 - 200 = 1720 and leftMargin = 1080 / 2 - 325 = 215,
        // measured inside bannerContainer.
        RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(650, 200);
        bannerLayoutParams.topMargin = defaultDisplay.getHeight() - 200;
        bannerContainer.addView(bannerView);
        bannerView.setVisibility(View.VISIBLE);
        bannerLayoutParams.leftMargin = defaultDisplay.getWidth() / 2 - 325;
        bannerView.setLayoutParams(bannerLayoutParams);

    }

    /**
     * Calls k(activity) when f() is true; otherwise it calls h() and shows nothing on this call.
     * loadInterstitial must have run first.
     */
    public static void showInterstitial() {
        Log.i(TAG, "显示插屏广告");
        if (interstitialAd.f()) {
            interstitialAd.k(activity);
        } else {
            interstitialAd.h();
        }
    }

    /**
     * Clears rewardReady before k(activity), so onReward reports true only if b or f fire after
     * this call.
     */
    public static void showRewardVideo() {
        rewardReady = false;
        rewardVideoAd.k(activity);
    }

    /**
     * Receives the reward ad's events: onReward from callback i, onClick from c, onError from d
     * and g, and onShow from e.
     */
    public interface RewardListener {
        void onReward(boolean isComplete);

        void onClick();

        void onError();

        void onShow();
    }
}
