// Stand-in for the ad SDK's ad info handed to callbacks (an ad service is not rebuilt here).
package b.b.d.b;

public class a_2 {
}
