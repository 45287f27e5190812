// Stand-in for the ad SDK's reward video (an ad service is not rebuilt here): loads succeed once
// the SDK has an app id, and a show plays the loaded ad through at once.
package b.b.g.b;

import android.app.Activity;
import android.content.Context;

import b.b.d.b.k;
import b.b.d.b.m;

public class a_2 {
    private final String placementId;
    private c_2 listener;
    private boolean loaded;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void j(c_2 listener) {
        this.listener = listener;
    }

    public void h() {
        k.load(placementId, error -> {
            if (error == null) {
                loaded = true;
                listener.h();
            } else {
                listener.d(error);
            }
        });
    }

    public boolean f() {
        return loaded;
    }

    public void k(Activity activity) {
        b.b.d.b.a_2 info = new b.b.d.b.a_2();
        if (!loaded) {
            listener.g(new m("2001", "no ad loaded"), info);
            return;
        }
        loaded = false;
        listener.e(info);
        listener.f(info);
        listener.i(info);
        listener.b(info);
    }
}
