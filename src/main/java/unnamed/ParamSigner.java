/*
 * Lazily created singleton that signs a query string by appending the MD5 digest of its UTF-8
 * bytes in hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Appends "&sign=" and the lower-case hex MD5 of the params' UTF-8 bytes.
 */
public class ParamSigner {

    private ParamSigner() { }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialisation runs once, so every caller gets the same object.
     */
    static class SingletonHolder {
        private static final ParamSigner instance = new ParamSigner();
    }

    public static ParamSigner getInstance() {
        return SingletonHolder.instance;
    }

    public String sign(String params) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(params.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // For a byte, %02x adds 256 to negative values, so each byte gives exactly two
                // digits and the digest gives 32.
                hex.append(String.format("%02x", b));
            }
            return params + "&sign=" + hex;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
