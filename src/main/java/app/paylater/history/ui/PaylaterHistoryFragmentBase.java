/*
 * Gives the paylater history detail fragment a dependency-injection component and runs field
 * injection once when the fragment attaches. The component manager is built lazily under a lock on
 * first request. The context wrapper is made on the first attach or getContext call and reused
 * afterwards. inject casts this object to PayLaterHistoryDetailFragment, so only that subclass may
 * extend this base.
 */
package app.paylater.history.ui;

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
 * Base fragment that sets up the Hilt component and injects the paylater history detail fragment on attach.
 */
public abstract class PaylaterHistoryFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so the double-checked locking in getComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the base context once, when the wrapper is first made. While it is false,
     * getContext returns null after detach instead of the cached wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Prevents a second injection. The base onAttach(Context) can itself call onAttach(Activity),
     * and both overloads call inject.
     */
    private boolean injected = false;

    PaylaterHistoryFragmentBase(int layoutId) {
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
        // With the fix active, a detached fragment reports no context even though the wrapper is
        // still cached. With the fix disabled, the old wrapper is returned instead.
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
            injected = true;
            ((PaylaterHistoryDetailComponent) generatedComponent())
                    .injectPaylaterHistoryDetailFragment(UnsafeCasts.<PayLaterHistoryDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // super runs first so the host is set before ensureComponentContext reads
        // super.getContext.
        super.onAttach(activity);
        // An already created component context must wrap the same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringLookup.get("43774"));
        // Runs after the check, so a wrapper bound to another activity is never reused silently.
        // It does nothing if the wrapper already exists.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper means views inflated through it receive
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
