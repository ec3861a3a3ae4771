/*
 * Connects a product-choice fragment to Hilt. The component manager is created lazily and shared,
 * and the fragment's context and inflater are wrapped so they resolve that component. The concrete
 * GasProductChooseFragment is injected once, on attach, after the wrapped context exists.
 * getContext yields null while there is no host context.
 */
package app.biller.ui.gas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class GasProductChooseFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * Volatile so that, with the lock in getComponentManager, a second thread never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set on the first inject call so a later onAttach, or the second overload in the same attach,
     * does not inject again.
     */
    private boolean injected;

    GasProductChooseFragmentBase(int layoutResID) { super(layoutResID); componentManagerLock = new Object(); injected = false; }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // GeneratedComponentManagerHolder implementation
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the flag is still false and no host context exists, such as before attaching, the
        // method returns null rather than building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    protected void inject() {
        if (!this.injected) {
            // The flag is set ahead of the injection call, so a nested call cannot repeat it. The
            // cast below requires the component to implement GasProductChooseInjector and this
            // object to be a GasProductChooseFragment.
            this.injected = true;
            ((GasProductChooseInjector) generatedComponent()).injectGasProductChooseFragment((GasProductChooseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, its activity must be the new host, otherwise checkState
        // throws IllegalStateException.
        boolean valid = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(valid, StringLookup.getDecodedStringCached("25253"));
        ensureComponentContext();
        inject();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that reaches this fragment's
        // component.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(cloned, this);
        return cloned.cloneInContext(wrapper);
    }
}
