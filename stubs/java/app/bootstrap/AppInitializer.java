// Stand-in for the app protector's start-up hook (app.bootstrap): remembers the application it was
// started with; no threat checks run here.
package app.bootstrap;

import android.content.Context;

public final class AppInitializer {
    private static Context applicationContext;

    private AppInitializer() {}

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
