package info;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of a package signature, shown as rows of the certificate tab.
 */
public final class SignatureHelper {
    public static final SignatureHelper INSTANCE = new SignatureHelper();

    private SignatureHelper() {
    }

    /**
     * Hashes the signature bytes with the MessageDigest named by algorithm ("MD5", "SHA1",
     * "SHA256") and returns the digest as lowercase hex without separators.
     */
    public final String getDigest(Signature signature, String algorithm) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
