/*
 * Supplies the Hilt dependency plumbing for a cashout fragment that subclasses it. It wraps the
 * host context and the layout inflater in a component context, creates the Hilt component manager
 * lazily, and routes view model creation through Hilt's factory. Either onAttach overload creates
 * the component context if needed and then injects the fragment once through the component. The
 * component manager is the only state guarded for use across threads.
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

public abstract class CashoutTypeBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once and then reused for the fragment's lifetime; a later attach keeps the first
     * wrapper, so onAttach(Activity) checks that it still points at the new activity.
     */
    private ContextWrapper componentContext;

    /**
     * Set only when componentContext is first built, so it stays false before that and getContext
     * returns null while the fragment has no base context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    CashoutTypeBaseFragment(int layoutResID) {
        super(layoutResID);
    }

    /**
     * A second call does nothing, even if the base context has changed since the first call.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
        // Returning null here matches the plain fragment behaviour when it is detached, instead of
        // handing out a wrapper around no base context.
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
        // Views inflated for this fragment get a context wrapper that carries this fragment's
        // component instead of the bare host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models it knows about and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once through the generated component.
     */
    protected void inject() {
        // The flag is set before injecting, so injection runs at most once even if both onAttach
        // overloads run or the fragment is attached again.
        if (!injected) {
            injected = true;
            ((CashoutTypeFragmentInjector) generatedComponent()).injectCashoutTypeFragment(UnsafeCasts.<CashoutMitraFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The component context must belong to the activity being attached to.
        ContextWrapper wrappedContext = componentContext;
        // On a first attach componentContext is still null, so the check passes; only a wrapper
        // kept from an earlier attach whose activity differs fails it.
        boolean badContext = wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
        Preconditions.checkState(
                !badContext,
                StringLookup.getDecodedStringCached("35738"));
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
