/*
 * Gives a BaseFragment subclass Hilt field injection. One FragmentComponentManager is created
 * lazily and shared, and the fragment's context and layout inflater are wrapped so lookups through
 * them reach that component. Each onAttach overload builds the context wrapper first and then
 * calls inject. inject casts the component to MitraReservationSuccessInjector and this to
 * CashoutWithdrawReservationFragment, so the concrete subclass must be that fragment.
 */
package app.cashout.ui.navigation;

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

public abstract class CashoutWithdrawReservationFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext call, then kept, because ensureComponentContext
     * builds it only once.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Volatile plus componentManagerLock give double-checked locking, so concurrent first calls to
     * fragmentComponentManager still create a single manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Limits inject to one run, so a later attach does not inject the fields again.
     */
    private boolean injected = false;

    CashoutWithdrawReservationFragmentBase(int layoutRes) {
        super(layoutRes);
    }

    // Wraps the host context with the fragment component context on first use.
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the host context gone and the fix enabled, report null instead of the wrapper left
        // from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a wrapper lets views inflated here reach the fragment component through
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to the activity now attaching; a different
        // activity fails the check with the message looked up by key.
        boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity, StringLookup.get("35826"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MitraReservationSuccessInjector) this.generatedComponent()).injectMitraReservationSuccesFragment(UnsafeCasts.<CashoutWithdrawReservationFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
