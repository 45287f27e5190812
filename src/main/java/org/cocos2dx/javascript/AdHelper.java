/*
 * Connects the game's script side to an ad manager. One init call stores the activity and sets up
 * reward video, banner and interstitial ads. The show and hide calls post ad actions to the
 * Android UI thread. A completed reward video is reported back by evaluating a script call on the
 * GL thread. All later calls share the stored activity, so the init method must run before any of
 * them.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.manager.AdManager;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdHelper {
    /**
     * Null until ininAds sets it; every method below dereferences it.
     */
    private static Activity mActivity;

    public static void ininAds(final Activity activity, RelativeLayout bannerContainer) {
                mActivity = activity;
                AdManager.initRewardVideo(activity, "REWARD_VIDEO_PLACEMENT_ID", new AdManager.RewardListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onReward(boolean isComplete) {
                        // Only a fully watched video fires the script callback; an incomplete one
                        // reports nothing.
                        if(isComplete) {
                            videoClose();
                        }
                    }
                });

                AdManager.initBanner(activity, "BANNER_PLACEMENT_ID", bannerContainer);
                AdManager.loadInterstitial(activity, "INTERSTITIAL_PLACEMENT_ID");
    }

    public static void showBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showBanner();
            }
        });

    }

    public static void hideBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.hideBanner();
            }
        });

    }

    public static void showFullScreenVideoAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInterstitial();
            }
        });

    }

    /**
     * The result reflects readiness at call time; the video is shown later on the UI thread, so
     * true means the show was queued, not that it appeared.
     */
    public static boolean showRewardVideoAd() {
        if(!isReady()) {
            return false;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideo();
            }
        });
        return true;
    }

    private static boolean isReady() {
        if (AdManager.checkRewardVideoReady()) {
            return true;
        }
        // When no video is ready, a short toast is posted to the UI thread and the caller gets
        // false.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });

        return false;
    }

    static void videoClose() {
        // The script engine is driven from the GL thread, so the callback is posted there rather
        // than run on the calling thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("GlobalScript.rewardVideoAdCallback()");
            }
        });
    }
}
