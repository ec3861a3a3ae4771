/*
 * Attaches a dependency-injection component to the payment result fragment and injects
 * PaymentStatusFragment fields once on attach. A lazily built, lock-guarded component manager
 * supplies the component. A context wrapper made on the first attach or getContext call is then
 * reused for getContext and for layout inflation. inject casts this object to
 * PaymentStatusFragment without checking, so only that subclass should extend this base.
 */
package paylater.ui.paymentresult;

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
 * Base fragment that sets up the Hilt component and injects the payment result fragment on attach.
 */
public abstract class PaymentResultFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Declared volatile so a manager assigned inside the synchronized block is fully visible to
     * threads that skip the lock on the fast path.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set together with the wrapper from the base context. While false, getContext answers null
     * once the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Never reset, so the fragment is injected at most once per instance, even across detach and
     * reattach.
     */
    private boolean injected = false;

    PaymentResultFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager.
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
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the fix is disabled. In that case the wrapper
        // made at the earlier attach is returned.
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
        if (!injected) {
            // The flag is set before the component call, so a repeated call from the other
            // onAttach overload is skipped.
            injected = true;
            ((PaymentResultComponent) generatedComponent()).injectPaymentResultFragment(
                    UnsafeCasts.<PaymentStatusFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // super runs first so the fragment's host context exists when ensureComponentContext reads
        // super.getContext.
        super.onAttach(activity);
        // An already created component context must wrap the same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringLookup.get("42011"));
        // Creates the wrapper only on the first attach. Later attaches keep the wrapper that the
        // check above has matched to this activity.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // For a one-time injection this call usually finds the flag already set, because the base
        // onAttach(Context) can route through onAttach(Activity).
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // see the injection-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
