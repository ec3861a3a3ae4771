/*
 * Hooks the voucher history fragment into Hilt's dependency injection. On attach, the fragment
 * wraps the host context in a component-aware ContextWrapper. It then asks a lazily built
 * FragmentComponentManager for its component and injects its own fields once. getContext and
 * onGetLayoutInflater hand out that wrapped context, so anything using the fragment's context or
 * inflater sees the component.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectFragment  extends BaseFragment
        implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Stays false until ensureComponentContext reads the flag, so before the first attach
     * getContext returns null whenever the host context is null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    BaseInjectFragment(@LayoutRes int layoutResourceId) {
        super(layoutResourceId);
    }

    /**
     * Builds the wrapper and reads the fix flag only once; later calls keep the first wrapper.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed the first check from each building one.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Nullable
    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context rather than the old
        // wrapper; with it disabled, the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // fails with a message looked up through StringDecoder.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringDecoder.getDecodedStringCached("41194"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        ensureComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads reach here, and the flag limits injection to the first call. The
     * component must implement VoucherHistoryComponent and this object must be a
     * VoucherHistoryFragment, or the casts throw ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VoucherHistoryComponent) generatedComponent()).injectMitalorVoucherHistoryFragment(UnsafeCasts.<VoucherHistoryFragment>unsafeCast(this));
        }
    }
}
