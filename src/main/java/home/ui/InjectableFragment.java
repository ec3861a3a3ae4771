/*
 * Attaches a Hilt component to a fragment and injects the fragment as a HomeFragment when it
 * attaches. The component manager is created lazily under double-checked locking. getContext and
 * onGetLayoutInflater return wrappers around the host context that are tied to this fragment. Both
 * onAttach overloads build the context wrapper before calling inject, and the injected flag limits
 * injection to once per fragment instance.
 */
package home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * The wrapper is built on the first attach or getContext call and reused from then on, so
     * later attaches keep the original wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * This flag is read from the host context when the wrapper is first built. When it is true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();

    /**
     * The field is volatile so the unsynchronized first null check in getFragmentComponentManager
     * sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * This flag makes inject run its body only once. Nothing resets it, so a fragment that
     * attaches again is not injected a second time.
     */
    private boolean injected = false;

    InjectableFragment(@LayoutRes int resId) {
        super(resId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // The lock is taken only while the manager is still null. The second check inside it stops
        // two racing threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @NonNull
    @Override
    public GeneratedComponentManager componentManager() {
        return getFragmentComponentManager();
    }

    /**
     * This overridable hook is called at most once per fragment, from getFragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null like a plain
        // fragment does. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a nested call to inject during
            // injection does nothing.
            injected = true;
            // The cast requires the fragment's component to implement HomeFragmentInjector and
            // this object to actually be a HomeFragment.
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            injector.injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // When a wrapper already exists, the activity it was built from must be the one now
        // attaching, otherwise the check fails with the looked-up message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringLookup.getDecodedStringCached("46608"));

        // The wrapper is ensured before inject, matching the order in the Context overload.
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a wrapper tied to this fragment, so
        // views inflated through it resolve against this fragment rather than the bare host
        // context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
