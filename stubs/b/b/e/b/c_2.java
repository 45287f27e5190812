// Stand-in for the ad SDK's interstitial listener (an ad service is not rebuilt here).
package b.b.e.b;

import b.b.d.b.a_2;
import b.b.d.b.m;

public interface c_2 {
    /** Clicked. */
    void b(a_2 ad);

    /** Video started. */
    void c(a_2 ad);

    /** Show failed. */
    void d(m adError);

    /** Closed. */
    void e(a_2 ad);

    /** Load failed. */
    void f(m adError);

    /** Shown. */
    void g(a_2 ad);

    /** Loaded. */
    void h();

    /** Video ended. */
    void i(a_2 ad);
}
