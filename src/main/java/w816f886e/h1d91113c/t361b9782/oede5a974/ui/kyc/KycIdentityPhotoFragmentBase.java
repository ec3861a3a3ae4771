/*
 * Base for KycPhotoResultFragment that binds the fragment to a Hilt component. Attaching creates
 * one context wrapper and performs injection once. getContext() then returns that wrapper, and
 * cloned layout inflaters use a wrapper as well. The default view model factory is routed through
 * Hilt. The component manager is built lazily under a lock.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class KycIdentityPhotoFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept for the fragment's lifetime, including across detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that other threads see a fully built manager once the double-checked lock sets
     * it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read only after ensureComponentContext() has set it; until then it stays false.
     */
    private boolean disableGetContextFix;
    /**
     * Prevents a second injection when both onAttach(Activity) and onAttach(Context) run.
     */
    private boolean injected ;

    KycIdentityPhotoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A fast path without the lock, then a second check under componentManagerLock, so at most one
     * manager is created.
     */
    public final FragmentComponentManager fragmentComponentManager() {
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
        return fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag, captured at first attach, says to keep
        // returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The casts presume the subclass is KycPhotoResultFragment and the component implements
        // KycPhotoResultComponent; a mismatch fails at runtime.
        if (!injected) {
            injected = true;
            ((KycPhotoResultComponent) generatedComponent()).injectKycIdentityPhotoResultFragment((KycPhotoResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one being attached now; otherwise
        // the state check throws before inject() runs.
        boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("37330"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper makes inflated views resolve the fragment's component context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
