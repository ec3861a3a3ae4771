/*
 * Hilt base for PaymentChannelConfirmationFragment. On attach it builds a component context and
 * then injects the fragment once, and it routes getContext, the layout inflater and the default
 * ViewModel factory through that component. The component manager is created lazily behind a lock,
 * while the wrapper and the injected flag are plain fields. Both onAttach overloads run
 * ensureComponentContext before inject, so the wrapper exists first.
 */
package app.payment.ui;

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

public abstract class HiltConfirmationFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Component context wrapper around the host context; returned by {@link #getContext()}.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread reading it non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until ensureComponentContext first runs, so before the first attach a null host
     * context always makes getContext return null.
     */
    private boolean disableGetContextFix;
    /**
     * Set before the injection call, so a second onAttach during the same attach, or a retry after
     * a failed injection, does nothing.
     */
    private boolean injected = false;
    HiltConfirmationFragmentBase(int contentLayoutId){
        super(contentLayoutId);
    }
    private void ensureComponentContext() {
        // The wrapper is built once and never cleared in this class, so later attaches keep the
        // first host's wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Lazily creates the component manager, using double-checked locking.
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
    /**
     * Override this method if the FragmentComponentManager returned from {@link #getComponentManager()} needs to be
     * created differently.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }
    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix on (flag false) this
        // returns null; with the fix disabled it returns the wrapper from the last attach.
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
    /**
     * Injects this fragment through the generated component, only once.
     */
    protected void inject() {
        // Needs the concrete subclass to be a PaymentChannelConfirmationFragment and the component
        // to implement PaymentChannelConfirmationComponent, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((PaymentChannelConfirmationComponent) generatedComponent()).injectPaymentChannelConfirmationFragment(UnsafeCasts.<PaymentChannelConfirmationFragment>unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // True when no wrapper exists yet or when the wrapper's activity is the one attaching.
        // Re-attaching to another activity makes checkState throw IllegalStateException with a
        // StringDecoder message.
        final boolean applicationLevelErrorMessage = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(applicationLevelErrorMessage,
                StringDecoder.getDecodedStringCached("45759"));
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
        // Fetches the inflater that would be returned from Fragment.onGetLayoutInflater.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped by the component manager.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

}
