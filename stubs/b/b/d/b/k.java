// Stand-in for the ad SDK's entry point (an ad service is not rebuilt here): it only remembers the
// app id, and the ad stand-ins beside it fail every load while that id is empty.
package b.b.d.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class k {
    private static String appId = "";

    public static void b(Context context, String appId, String appKey) {
        k.appId = appId == null ? "" : appId;
    }

    /**
     * Runs a load's outcome later on the main looper, as a network answer would arrive: the error
     * when the SDK has no app id or the placement id is empty, else null.
     */
    public static void load(String placementId, LoadResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                result.done(new m("1001", "SDK not initialised"));
            } else if (TextUtils.isEmpty(placementId)) {
                result.done(new m("1002", "empty placement id"));
            } else {
                result.done(null);
            }
        });
    }

    public interface LoadResult {
        void done(m error);
    }
}
