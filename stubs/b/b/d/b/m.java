// Stand-in for the ad SDK's error (an ad service is not rebuilt here).
package b.b.d.b;

public class m {
    private final String code;
    private final String message;

    public m(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String b() {
        return message;
    }
}
