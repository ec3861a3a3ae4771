package app.ssl;

import app.SslLog;
import app.net.SslFactory;
import app.strings.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URI;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class SslSocketInjector {

    /**
     * Applies SSL socket factory to https connection
     * @param connection            https connection
     * @param sslSocketFactory      Default SSL socket factory to be applied
     * @throws IOException
     */
    public static void applySslSocketFactory(HttpsURLConnection connection, SSLSocketFactory sslSocketFactory) throws IOException {
        // Our hosts get the shared factory, and any other host keeps the caller's default factory.
        SSLSocketFactory targetSslSocketFactory = getSslSocketFactoryForHost(connection.getURL().getHost());
        if (targetSslSocketFactory == null) {
            connection.setSSLSocketFactory(sslSocketFactory);
        } else {
            connection.setSSLSocketFactory(targetSslSocketFactory);
        }
    }

    /**
     * Returns our authority host SSL socket factory
     * @param host      host to check
     * @return          SSL socket factory if this is our host and null if it's foreign host
     * @throws IOException
     */
    private static SSLSocketFactory getSslSocketFactoryForHost(String host) throws IOException {
        // Only two exact host names qualify. equals is case-sensitive, so other casings return
        // null.
        if (!host.equals(StringDecoder.getDecodedStringCached("101553")) && !host.equals(StringDecoder.getDecodedStringCached("101554"))) {
            return null;
        }

        // The lock makes concurrent callers share one factory instead of each building its own.
        synchronized (sslSocketFactoryLock) {
            if (null != sslSocketFactory) {
                return sslSocketFactory;
            }
            SSLSocketFactory fact = SslFactory.createSocketFactory();
            if (null != fact) {
                sslSocketFactory = fact;
                return sslSocketFactory;
            }
            // A failed build is not cached, so the next call for our host tries to create the
            // factory again.
            SslLog.log(StringDecoder.getDecodedStringCached("101555"));
            throw new IOException(StringDecoder.getDecodedStringCached("101556"));
        }
    }

    /**
     * Injects a special SSL socket into the target object (the mixpanel EditorClient) via reflection
     * @param targetObject      object to be injected
     * @param defaultSocket     socket applied when the host needs no special SSL socket factory
     * @throws IOException
     */
    public static void injectSocket(Object targetObject, Socket defaultSocket) throws IOException {
        try {
            // Methods are looked up once, on the class of the first target, and reused for every
            // later target.
            synchronized (getMethodsLock) {
                if (null == getURIMethod) {
                    // getDeclaredMethod finds only methods declared by this exact class, not
                    // inherited ones.
                    getURIMethod = targetObject.getClass().getDeclaredMethod(StringDecoder.getDecodedStringCached("101551"));
                }
                if (null == setSocketMethod) {
                    setSocketMethod = targetObject.getClass().getDeclaredMethod(StringDecoder.getDecodedStringCached("101552"), Socket.class);
                }
            }
        } catch (NoSuchMethodException e) {
            throw new IOException(e);
        }

        try {
            URI uri = (URI)getURIMethod.invoke(targetObject);
            if (uri == null) {
                throw new IOException("NULL URI while setting mixpanel EditorClient socket");
            }
            String host = uri.getHost();
            SSLSocketFactory sslSocketFactory = getSslSocketFactoryForHost(host);
            Socket sock;
            if (sslSocketFactory != null) {
                // The no-argument createSocket returns an unconnected socket, so connecting is
                // left to the target object.
                sock = sslSocketFactory.createSocket();
            } else {
                sock = defaultSocket;
            }
            setSocketMethod.invoke(targetObject, sock);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IOException(e);
        }
    }

    private static SSLSocketFactory sslSocketFactory = null; //this is our own SSL socket factory
    private static Method getURIMethod = null;
    private static Method setSocketMethod = null;

    private final static Object sslSocketFactoryLock = new Object();
    private final static Object getMethodsLock = new Object();
}
