/*
 * Keeps a process-wide list of certificate fingerprints and answers whether a given fingerprint is
 * in it, with both methods synchronized on the class.
 */
package app.net;

import app.UrlUtils;

import java.util.ArrayList;

public class TrustedCertificates {
    private static final String TAG = TrustedCertificates.class.getName();
    /**
     * Duplicates are allowed because addTrustedCertificates appends without checking.
     */
    private static ArrayList<String> trustedCertificatesSha1;
    static {
        trustedCertificatesSha1 = new ArrayList<String>();
    }

    public static synchronized boolean isTrusted(String fingerPrint) {
        if(UrlUtils.isNullOrEmpty(fingerPrint))
            return false;

        String fingerPrint_;
        fingerPrint_ = fingerPrint;

        // Accepts either separator style: "AB:CD" is also tried as "AB CD", and both forms are
        // compared ignoring case.
        fingerPrint_ = fingerPrint_.replace(':', ' ');

        if (!trustedCertificatesSha1.isEmpty()) {
            for (String trustedCertificatesSha : trustedCertificatesSha1) {
                if (trustedCertificatesSha.compareToIgnoreCase(fingerPrint) == 0
                        || trustedCertificatesSha.compareToIgnoreCase(fingerPrint_) == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public static synchronized void addTrustedCertificates(ArrayList<String> certificates) {
        if(certificates == null || certificates.isEmpty())
            return;

        // Appends the given fingerprints; a null or empty list leaves the set unchanged.
        trustedCertificatesSha1.addAll(certificates);
    }
}
