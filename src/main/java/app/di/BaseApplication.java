package app.di;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.app.core.AppBase;

/**
 * Base application that builds the Hilt application component and injects the application before
 * AppBase.onCreate runs.
 */
@SuppressWarnings("deprecation")
public abstract class BaseApplication extends AppBase implements GeneratedComponentManagerHolder {

    /**
     * The supplier builds the component only when the manager first asks for it.
     * ApplicationContextModule receives this application as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {{
        if (1 == 0) {
            int i = 1 & 1;
        }
    }

        @Override
        public Object get() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    /**
     * Returns the application component manager.
     */
    public final ApplicationComponentManager getComponentManager() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getComponentManager().generatedComponent();
    }

    /**
     * Guard that makes hiltInternalInject a one-time action; later calls do nothing.
     */
    private boolean injected = false;

    protected void hiltInternalInject() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The cast needs the generated component to implement JaldeZoApplicationInjector, otherwise
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((JaldeZoApplicationInjector) generatedComponent()).injectJaldeZoApplication(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Injection comes before super.onCreate, so injected fields are already set when
        // AppBase.onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }
}
