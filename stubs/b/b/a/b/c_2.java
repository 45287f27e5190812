// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): one plain solid colour
// block whose loads succeed once the SDK has an app id.
package b.b.a.b;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import b.b.d.b.k;

public class c_2 extends FrameLayout {
    private String placementId;
    private a_2 listener;

    public c_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 152, 0));
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void n() {
        k.load(placementId, error -> {
            if (error == null) {
                listener.g();
            } else {
                listener.h(error);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.c(new b.b.d.b.a_2());
    }
}
