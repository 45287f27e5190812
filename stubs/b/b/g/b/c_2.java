// Stand-in for the ad SDK's reward video listener (an ad service is not rebuilt here).
package b.b.g.b;

import b.b.d.b.a_2;
import b.b.d.b.m;

public interface c_2 {
    /** Closed. */
    void b(a_2 ad);

    /** Clicked. */
    void c(a_2 ad);

    /** Load failed. */
    void d(m adError);

    /** Play started. */
    void e(a_2 ad);

    /** Played to the end. */
    void f(a_2 ad);

    /** Show failed. */
    void g(m adError, a_2 ad);

    /** Loaded. */
    void h();

    /** Reward. */
    void i(a_2 ad);
}
