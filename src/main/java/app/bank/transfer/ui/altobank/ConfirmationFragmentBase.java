/*
 * Base fragment that gives TransferAltoBankConfirmationFragment its Hilt component. A fragment
 * component manager is built lazily on first request. The host context is wrapped so that
 * getContext() and inflated views are tied to that component. On attach, the wrapper is made first
 * and then the fragment's members are injected. Because the wrapper is kept after detach, a later
 * attach to a different activity fails the check in onAttach(Activity).
 */
package app.bank.transfer.ui.altobank;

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

/**
 * Hilt base for TransferAltoBankConfirmationFragment. inject() casts this to that class, so another
 * subclass would fail there.
 */
public abstract class ConfirmationFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Passes the layout resource to BaseFragment; being package-private, it can only be called by
     * subclasses in this package.
     */
    ConfirmationFragmentBase(int layoutRes){ super(layoutRes); }
    private ContextWrapper componentContext;
    /**
     * Read from the host context only when the wrapper is first built, so it stays false before
     * the first attach.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked locking in getComponentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Overridable hook; getComponentManager() calls it at most once per fragment, under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    /**
     * The first null check skips the lock once the manager exists, and the second check under the
     * lock stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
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
    /**
     * Built once and never replaced, so the wrapper stays tied to the first host context.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When detached, this returns null unless the fix is disabled, in which case the earlier
     * wrapper comes back. Example: before the first attach, super.getContext() is null and the
     * flag is false, so the result is null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    /**
     * Clones the inflater into a Hilt wrapper so views inflated with it see a context linked to
     * this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapperContext = this.componentContext;
        // an existing wrapper must belong to the activity being attached
        boolean sameActivity = (componentContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity);
        // A mismatch throws IllegalStateException before the wrapper is built or any injection
        // runs.
        Preconditions.checkState(sameActivity,StringLookup.getDecodedStringCached("36809"));
        ensureComponentContext();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when the host is an
        // activity, so inject() can be reached twice on one attach.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is tried for view models, and the default factory is kept for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * The flag is set before injecting, so repeat calls do nothing, even if the first injection
     * threw. The cast fails with ClassCastException unless the component implements
     * AltoBankConfirmationFragmentInjector and this is a TransferAltoBankConfirmationFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AltoBankConfirmationFragmentInjector) generatedComponent()).injectTransferAltoBankConfirmationFragment((TransferAltoBankConfirmationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    private boolean injected = false;
}
