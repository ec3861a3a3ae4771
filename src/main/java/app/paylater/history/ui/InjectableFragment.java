/*
 * Wires dependency injection into a fragment through Hilt's FragmentComponentManager. On attach it
 * wraps the host context and then injects members once through the list component. getContext()
 * and onGetLayoutInflater() hand out that wrapper, so context lookups and inflated views see the
 * fragment's component. The component manager is created lazily under a lock and shared by
 * componentManager() and generatedComponent(). Attaching to a different activity from the one the
 * wrapper was built for fails a state check.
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
 * A fragment that supports Hilt dependency injection.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach, or on the first getContext() with a host. Nothing here clears it, so
     * later calls keep the wrapper around the first host context.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper. When true, getContext() skips its null return and
     * falls through to the wrapper even without a host context.
     */
    private boolean disableGetContextFix;


    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    InjectableFragment(final int resId) {
        super(resId);
    }

    /**
     * Guards inject() so that members are set only once, even if both onAttach overloads run or
     * the fragment attaches again.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
             // Check if the component manager has been initialized
             if (componentManager == null) {

                 // Synchronized block to ensure thread safety
                 synchronized (componentManagerLock) {
                     // Double-checked locking to avoid multiple initialization
                     if (componentManager == null) {
                         // Runs at most once per fragment instance; createComponentManager() is
                         // the overridable hook for supplying a different manager.
                         componentManager = createComponentManager();
                     }
                 }
             }
             // Return the initialized component manager
             return componentManager;
    }

    /**
     * Gets or creates the {@link GeneratedComponentManager} for use by this {@link InjectableFragment}.
     * <p>
     *  This is the same {@link FragmentComponentManager} returned
     * by {@link #getComponentManager()}.
     */
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix active, callers get null rather than a wrapper left
        // over from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Ensure component context to override the default getContext() behavior
        ensureComponentContext();

        // Correctly prepared injectable context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be supplied from the injection graph,
        // with the default factory as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if(!injected) {
            injected = true;
            ((PaylaterHistoryListComponent) generatedComponent())
                    .injectPaylaterHistoryListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // If a wrapper already exists from an earlier attach, its activity must be the one now
        // attaching, or the check throws with the looked-up message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                StringLookup.get("43847"));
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater onto a wrapper, so views inflated for this fragment get a context
        // tied to the fragment's component.
        LayoutInflater layoutInflater = baseLayoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
        return layoutInflater;
    }

}
