/*
 * Supplies the Hilt dependency plumbing for a reservation success fragment that subclasses it. It
 * wraps the host context and the inflater in a component context, creates the component manager
 * lazily under a lock, and sends view model creation through Hilt's factory. Each onAttach
 * overload sets up the component context and then injects the fragment once. Only the component
 * manager is guarded for access from several threads.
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

public abstract class ReservationSuccessBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept across re-attaches; onAttach(Activity) verifies that it still
     * belongs to the attaching activity.
     */
    private ContextWrapper componentContext;

    /**
     * Assigned only when componentContext is first created, so before then it is false and
     * getContext returns null while there is no base context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so a manager read outside the lock is seen fully constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    ReservationSuccessBaseFragment(int layoutResID) {
        super(layoutResID);
    }

    /**
     * Later calls leave the first wrapper in place even if the base context has changed.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Checking again inside the lock keeps two racing threads from each building a
            // manager.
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
     * Creates a new component manager for this Fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the component context wrapper, or null if no parent context is available and the
     * context fix is not disabled.
     */
    @Override
    public Context getContext() {
        // Null is returned while detached, as a plain fragment would, instead of a wrapper around
        // no base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Returns the parent inflater cloned into a component context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper carrying this fragment's component rather than the bare
        // host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows are built by its factory; anything else falls back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once through the generated component.
     */
    protected void inject() {
        // The flag is set before the call, so a second onAttach overload or a later attach does
        // not inject again.
        if (!injected) {
            injected = true;
            ((WithdrawReservationSuccessComponent) generatedComponent())
                    .injectWithdrawReservationSuccessFragment(UnsafeCasts.<CashoutCcwReservationFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The component context must belong to the activity being attached to.
        ContextWrapper wrappedContext = componentContext;
        // A null componentContext, as on the first attach, passes; only a kept wrapper whose
        // activity differs from the new one fails the check.
        boolean badContext = wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
        Preconditions.checkState(
                !badContext,
                StringLookup.getDecodedStringCached("35945"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
