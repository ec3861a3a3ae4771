/*
 * Base activity that owns a lazily created Hilt ActivityComponentManager and uses it to inject the
 * activity through the generated component. Both constructors register a context-available
 * listener, so injection runs when the activity first gets a context during super.onCreate. After
 * that, onCreate fetches the SavedStateHandleHolder and gives it default creation extras, and
 * onDestroy clears it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the double-checked locking in getComponentManager publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Creates a new component manager to be stored in this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the activity component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, ensures that concurrent first calls still create exactly one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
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

    /**
     * Registers a listener that injects this activity once a context is available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override

            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Injects the class, or sub-classes, of this base class if necessary.
     */
    protected void inject() {
        // The flag means repeated calls inject only once. The cast throws ClassCastException if
        // the generated component does not implement MainActivityInjector.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent())
                    .injectMainActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    BaseActivity() {
        registerContextListener();
    }

    BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    private boolean injected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // The holder is fetched only when the application is a GeneratedComponentManager.
        // Otherwise the field stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Supply creation extras while the holder is not yet valid
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Passes the superclass default factory into Hilt's activity factory, which becomes the
     * factory for ViewModels requested without an explicit one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
