package app;

/** Text checks for the certificate and URL helpers (TrustedCertificates). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
