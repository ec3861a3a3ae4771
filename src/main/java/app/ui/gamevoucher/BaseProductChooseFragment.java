/*
 * Wires a fragment into Dagger Hilt: it creates a FragmentComponentManager on first use, wraps the
 * host context so the component can be reached from it, and asks the component to inject the
 * fragment once it attaches. The attach callbacks build the context wrapper first and then run
 * inject(), so injected fields are set only from attach onward. Contexts from getContext and from
 * the layout inflater are wrapped, and view models are resolved through a factory wrapped around
 * the default one.
 */
package app.ui.gamevoucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseProductChooseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Only subclasses in this package can call this; the layout id passes unchanged to
     * BaseFragment.
     */
    BaseProductChooseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The manager is created at most once: a lock-free read of the volatile field, then a
        // recheck under the lock before creating.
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
    public Context getContext() {
        // Returns null while unattached, unless the flag read when the wrapper was built says to
        // keep returning the wrapper.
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
        // Guarded by the flag because both onAttach overrides may run for one attach. The concrete
        // instance must be a VoucherGameProductFragment, or the argument conversion throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ProductChooseFragmentInjector) this.generatedComponent()).injectVoucherGameProductChooseFragment(UnsafeCasts.<VoucherGameProductFragment>unsafeCast(this));
        }
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Note: initializes componentContext
        final boolean check = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // If a wrapper already exists from an earlier attach, its activity must match the one now
        // attaching, otherwise checkState throws.
        Preconditions.checkState(check, StringLookup.lookup("30756"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Note: initializes componentContext, if not already.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater's settings while giving inflated views a context
        // through which the component can be found.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
