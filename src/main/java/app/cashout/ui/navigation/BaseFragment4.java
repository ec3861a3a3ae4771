/*
 * Gives its subclass Hilt field injection: on attach it builds a context wrapper tied to this
 * fragment, then injects fields through the generated component, which comes from a lazily created
 * FragmentComponentManager. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * hand out wrapped versions of what the base fragment returns, so views and view models created
 * later resolve against the same component. The wrapper, the manager and the injected flag are the
 * state these calls share, and in the attach path initComponentContext runs before inject.
 */
package app.cashout.ui.navigation;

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

/**
 * Inject dependencies to inherit {@link CashoutListMitraFragment}
 */
public abstract class BaseFragment4 extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first need and then kept; later calls to initComponentContext never replace it,
     * which is why onAttach(Activity) checks that it still matches the host.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unsynchronized first null check in getOrCreateComponentManager sees a fully
     * built manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so a later attach, or the second onAttach overload within one
     * attach, does not inject again.
     */
    private boolean injected = false;

    /**
     * Read only when the wrapper is first created; until then it stays false.
     */
    private boolean disableGetContextFix;

    BaseFragment4(int layoutId) {
        super(layoutId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: createComponentManager runs at most once per instance.
     */
    public final FragmentComponentManager getOrCreateComponentManager(){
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
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the wrapper exists the flag is still false, so an unattached fragment yields
        // null; once the flag is set, a wrapper made earlier keeps being returned after
        // super.getContext() goes null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts assume the concrete class is CashoutListMitraFragment and the component implements
     * CashoutListMitraFragmentInjector2. The checked cast throws ClassCastException for any other subclass.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CashoutListMitraFragmentInjector2) generatedComponent()).injectCashoutListMitraFragment(UnsafeCasts
                            .<CashoutListMitraFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An already created component context must belong to the activity being attached.
        boolean valid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(valid, StringLookup.getDecodedStringCached("35506"));
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment get a context wrapper bound
        // to it, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
