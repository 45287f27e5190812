/*
 * Checks a signature by hashing the data with MD5, writing the digest as lower-case hex and
 * comparing the text.
 */
package app.net.core.api.base.verify;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureVerifier {

    /**
     * True when the signature is the lower-case hex MD5 of the data's UTF-8 bytes; a null signature
     * is never valid.
     */
    public static boolean verify(String data, String signature) {
        if (signature == null) {
            return false;
        }
        try {
            // A null data throws NullPointerException here; only a null signature is turned away
            // first.
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits and formats a negative byte as its unsigned value, so -1
                // gives ff and 10 gives 0a.
                hex.append(String.format("%02x", b));
            }
            // equals is case-sensitive, so the upper-case hex of a matching digest is rejected.
            return hex.toString().equals(signature);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
