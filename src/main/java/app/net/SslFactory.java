/*
 * Builds an SSLSocketFactory whose trust anchors come from a keystore the code assembles itself:
 * certificates parsed from PEM text supplied by NativeBridge, plus an optional certificate stored
 * in preferences. The call path runs createSocketFactory to createTrustManagers to
 * getDefaultKeyStore, which uses loadSystemCertificates and loadCertificate. Built keystores are
 * cached in keystoreMap under the class lock, so later factories reuse them. The platform
 * TrustManagerFactory produces the actual trust manager, and one of two wrapper classes delegates
 * every check to it. Any failure along the path makes createSocketFactory return null.
 */
package app.net;

import android.os.Build;

import app.bootstrap.NativeBridge;
import app.prefs.PrefsReader;
import app.strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public class SslFactory {
    /**
     * Cache of built keystores keyed by string; both keystore getters read and write it only while
     * holding the SslFactory.class lock.
     */
    private static HashMap<String, KeyStore> keystoreMap;

    private static final String DEFAULT_ROOT_CAS_KEY_STORE_KEY = StringDecoder.getDecodedStringCached("101479");

    private static final String SERVER_CA_ENTRY_KEY_PREFIX = StringDecoder.getDecodedStringCached("101480");

    private static final String DEFAULT_CA_NAME_ADCONFIG_KEY = StringDecoder.getDecodedStringCached("101478");

    private static final String SSSL_TERM_CA_ENTRY_KEY = StringDecoder.getDecodedStringCached("101481");

    /**
     * Returns null when PrefsReader has no bytes under the key; otherwise parses one X.509
     * certificate, and a parse error propagates as CertificateException.
     */
    private static Certificate loadCertificate(String key) throws CertificateException, IOException {
        byte[] cert = PrefsReader.getBytes(key, null);
        if (cert == null) {
            return null;
        }
        ByteArrayInputStream certStr = new ByteArrayInputStream(cert);
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(certStr);
        } finally {
            certStr.close();
        }
    }

    private static List<Certificate> loadSystemCertificates() throws IOException {
        // A null result here fails on replaceAll with a NullPointerException, which
        // createSocketFactory turns into a null factory.
        String PEMCerts = NativeBridge.getCertificatesPem();
        PEMCerts = PEMCerts.replaceAll(StringDecoder.getDecodedStringCached("101491"), StringDecoder.getDecodedStringCached("101492"));
        List<Certificate> certs = new ArrayList<>();
        try {
            // getBytes uses the platform default charset, so the PEM text is expected to be plain
            // ASCII.
            ByteArrayInputStream certStream = new ByteArrayInputStream(PEMCerts.getBytes());
            try {
                CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder.getDecodedStringCached("101493"));
                Certificate cert;
                do {
                    // Each call consumes the next certificate from the stream; the loop ends when
                    // the factory returns null or throws.
                    cert = certFactory.generateCertificate(certStream);
                    if (cert != null) {
                        certs.add(cert);
                    }
                } while (cert != null);
            } catch (Throwable error) {
                // The stream is closed before rethrowing, with any close error attached as
                // suppressed; a CertificateException then reaches the outer catch, so certificates
                // parsed before it are still returned.
                try {
                    certStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            certStream.close();
        } catch (CertificateException e) {
            // Parsing stops at the first unreadable entry; the certificates read so far are kept.
        }
        return certs;
    }

    /**
     * The factory is initialised with the custom keystore, so only its certificates act as trust
     * anchors. The first qualifying manager wins: on API 24 or later an X509ExtendedTrustManager
     * gets the extended wrapper; on older releases the same object still matches the second branch
     * as a plain X509TrustManager. If no manager qualifies, a GeneralSecurityException is thrown.
     */
    private static TrustManager[] createTrustManagers() throws Exception {
        KeyStore keyStore = getDefaultKeyStore();

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && tm instanceof X509ExtendedTrustManager) {
                return new TrustManager[]{new ExtendedTrustManagerWrapper((X509ExtendedTrustManager) tm)};
            } else if (tm instanceof X509TrustManager) {
                return new TrustManager[]{new TrustManagerWrapper((X509TrustManager) tm)};
            }
        }

        throw new GeneralSecurityException(StringDecoder.getDecodedStringCached("101496"));
    }

    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext context;
            try {
                // Tries one protocol name first and falls back to a second only when the first is
                // unsupported.
                context = SSLContext.getInstance(StringDecoder.getDecodedStringCached("101494"));
            } catch (NoSuchAlgorithmException e) {
                context = SSLContext.getInstance(StringDecoder.getDecodedStringCached("101495"));
            }

            // Null key managers mean no client certificate is offered; null randomness lets the
            // platform choose its default source.
            context.init(null, createTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Every failure, including a runtime exception from keystore building, becomes a null
            // return, so callers must check for null.
            return null;
        }
    }

    /**
     * Builds the store at most once under the lock: an empty in-memory keystore, each parsed
     * certificate under a prefix plus its hashCode, then the optional preferences certificate,
     * after which the store is cached.
     */
    private static KeyStore getDefaultKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore retval;
        synchronized (SslFactory.class) {
            if (keystoreMap.containsKey(StringDecoder.getDecodedStringCached("101482"))) {
                retval = keystoreMap.get(StringDecoder.getDecodedStringCached("101483"));
            } else {
                KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
                // A keystore must be loaded before entries can be set; loading with null input
                // creates an empty one.
                keystore.load(null, null);

                List<Certificate> systemCValue = loadSystemCertificates();
                for (Certificate cert : systemCValue) {
                    // setCertificateEntry replaces an existing alias, so two certificates with
                    // equal hashCode keep only the later one.
                    keystore.setCertificateEntry(StringDecoder.getDecodedStringCached("101484") + cert.hashCode(), cert);
                }

                Certificate adConfigCert = loadCertificate(StringDecoder.getDecodedStringCached("101485"));
                if (adConfigCert != null) {
                    keystore.setCertificateEntry(StringDecoder.getDecodedStringCached("101486"), adConfigCert);
                }

                keystoreMap.put(StringDecoder.getDecodedStringCached("101487"), keystore);

                retval = keystore;
            }
        }

        return retval;
    }

    /**
     * Caches one keystore per caKey, seeded with the certificate read from preferences under that
     * key and the optional extra certificate.
     */
    private static KeyStore getKeyStore(String caKey) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore retval;
        synchronized (SslFactory.class) {
            if (keystoreMap.containsKey(caKey)) {
                retval = keystoreMap.get(caKey);
            } else {
                KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
                keystore.load(null, null);

                Certificate caCert = loadCertificate(caKey);

                keystore.setCertificateEntry(StringDecoder.getDecodedStringCached("101488"), caCert);

                Certificate adConfigCert = loadCertificate(StringDecoder.getDecodedStringCached("101489"));
                if (adConfigCert != null) {
                    keystore.setCertificateEntry(StringDecoder.getDecodedStringCached("101490"), adConfigCert);
                }

                keystoreMap.put(caKey, keystore);

                retval = keystore;
            }
        }

        return retval;
    }

    /**
     * Parses one certificate from text, returning null instead of throwing when the content is not
     * a valid certificate.
     */
    private static Certificate parseCertificate(String cert) throws IOException {
        ByteArrayInputStream certStr = new ByteArrayInputStream(cert.getBytes());
        try {
            return CertificateFactory.getInstance("X.509").generateCertificate(certStr);
        } catch (CertificateException e) {
            return null;
        } finally {
            certStr.close();
        }
    }


    static {
        // Runs at class load, so the map exists before either keystore getter can use it.
        keystoreMap = new HashMap<String, KeyStore>();
    }

    /**
     * Passes every trust decision to the wrapped manager; it adds no checks of its own.
     */
    static class TrustManagerWrapper implements X509TrustManager {
        private X509TrustManager orig;

        TrustManagerWrapper(X509TrustManager orig) {
            this.orig = orig;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty issuer list rather than the wrapped manager's list.
            return new X509Certificate[0];
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The peer certificate's subject is read but not used.
            X509Certificate certificate;
            // chain[0] is read only for a non-null chain; an empty array would throw
            // ArrayIndexOutOfBoundsException here, before delegation.
            if (chain != null && (certificate = chain[0]) != null) {
                certificate.getSubjectDN().toString();
            }

            try {
                // The verdict comes entirely from orig; its CertificateException is rethrown
                // unchanged.
                orig.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                throw e;
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            orig.checkClientTrusted(chain, authType);
        }
    }

    /**
     * Extended variant used on API 24 or later, so the socket and engine overloads reach the
     * platform manager, which can then apply its endpoint checks.
     */
    static class ExtendedTrustManagerWrapper extends X509ExtendedTrustManager {
        private X509ExtendedTrustManager orig;

        ExtendedTrustManagerWrapper(X509ExtendedTrustManager orig) {
            this.orig = orig;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The peer certificate's subject is read but not used.
            X509Certificate certificate;
            if (chain != null && (certificate = chain[0]) != null) {
                certificate.getSubjectDN().toString();
            }

            try {
                orig.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                throw e;
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            orig.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            // Client checks are passed straight through with their socket or engine.
            orig.checkClientTrusted(chain, authType, socket);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            orig.checkClientTrusted(chain, authType, engine);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
            // The remote host and the peer certificate's subject are read but not used.
            if (socket != null) {
                InetAddress inetAddress = socket.getInetAddress();
                if (inetAddress != null) {
                    // getHostName may trigger a reverse DNS lookup even though the result is
                    // discarded.
                    inetAddress.getHostName();
                }
            }

            X509Certificate certificate;
            if (chain != null && (certificate = chain[0]) != null) {
                certificate.getSubjectDN().toString();
            }

            try {
                // Passing the socket on keeps the platform manager's socket-aware checks in
                // effect.
                orig.checkServerTrusted(chain, authType, socket);
            } catch (CertificateException e) {
                throw e;
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
            // The remote host and the peer certificate's subject are read but not used.
            if (engine != null) {
                engine.getPeerHost();
            }

            X509Certificate certificate;
            if (chain != null && (certificate = chain[0]) != null) {
                certificate.getSubjectDN().toString();
            }

            try {
                // Passing the engine on gives the delegate the same peer context the SSL layer
                // supplied.
                orig.checkServerTrusted(chain, authType, engine);
            } catch (CertificateException e) {
                throw e;
            }
        }
    }
}
