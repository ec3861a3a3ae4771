// Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier): the
// advertising id comes from the Play services APK of a device, which this host does not have.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    /** No Play services here: callers take their own fallback id. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) { this.id = id; }

        public String getId() { return id; }
    }
}
