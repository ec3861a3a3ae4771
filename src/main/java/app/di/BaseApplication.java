/*
 * Application base that builds the app-wide Dagger component through an
 * ApplicationComponentManager. The component comes from DaggerAppComponent with an
 * ApplicationContextModule bound to this application. The application injects itself into that
 * component once, at the start of onCreate.
 */
package app.di;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.app.core.AppBase;

@SuppressWarnings("deprecation")
public abstract class BaseApplication extends AppBase implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    /**
     * Returns the application component manager.
     */
    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private boolean injected = false;

    protected void hiltInternalInject() {
        // The cast needs the generated component to implement JaldeZoApplicationInjector, otherwise
        // ClassCastException.
        if (!injected) {
            // Setting the flag first makes any later call do nothing.
            injected = true;
            ((JaldeZoApplicationInjector) generatedComponent()).injectJaldeZoApplication(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // superclass onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }
}
