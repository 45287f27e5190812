// Stand-in for the ad SDK's banner listener (an ad service is not rebuilt here).
package b.b.a.b;

import b.b.d.b.m;

public interface a_2 {
    /** Refresh failed. */
    void a(m adError);

    /** Refreshed. */
    void b(boolean b, b.b.d.b.a_2 ad, boolean b1);

    /** Shown. */
    void c(b.b.d.b.a_2 ad);

    /** Clicked. */
    void d(b.b.d.b.a_2 ad);

    /** Auto refreshed. */
    void e(b.b.d.b.a_2 ad);

    /** Closed. */
    void f(b.b.d.b.a_2 ad);

    /** Loaded. */
    void g();

    /** Load failed. */
    void h(m adError);
}
