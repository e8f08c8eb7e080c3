package unnamed;

import java.security.GeneralSecurityException;

/**
 * Decrypts the strings that the app hides from a reader, such as its billing key. No decoder is
 * written for them: every call fails, and the caller falls back to its default (an empty key,
 * which the billing stand-in takes as it is).
 */
public final class SecurityUtils {
    private SecurityUtils() {
    }

    public static String decrypt(String data, String key) throws GeneralSecurityException {
        throw new GeneralSecurityException("hidden strings are not decoded");
    }
}
