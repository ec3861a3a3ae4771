/*
 * Abstract fragment base that creates a FragmentComponentManager lazily and injects the fragment
 * the first time it is attached. getContext and onGetLayoutInflater both hand out context wrappers
 * built by FragmentComponentManager, and the first wrapper getContext uses is cached. Both
 * onAttach overloads build that wrapper before they call inject, and the injected flag makes later
 * attaches skip injection.
 */
package app.bjj.ui;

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

public abstract class HiltFragment extends BaseFragment implements  GeneratedComponentManagerHolder {

    /**
     * It is volatile so that the unlocked first read in lazyComponentManager sees a manager fully
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Built on first need and never replaced afterwards, which lets onAttach(Activity) check that
     * a reattach goes to the same activity.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    HiltFragment(int layoutId) {
        super(layoutId);
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under the lock stops two threads from each creating one.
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
        return lazyComponentManager();
    }

    /**
     * Creates the fragment component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before attach the base context is null, so unless the fix is disabled this returns null
        // instead of wrapping a null context.
        if(super.getContext() == null && !disableGetContextFix){
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Inject the Fragment when the Fragment is attached to an Activity once.
     */
    protected void inject() {
        // This guard runs injection once per fragment object, even though both onAttach overloads
        // call it and a fragment can be attached more than once.
        if (!injected) {
            injected = true;
            ((PersonalDataFragmentInjector) generatedComponent()).injectPersonalDataFragment((PersonalDataFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet or the cached wrapper belongs to this activity;
        // otherwise checkState throws with the looked-up message.
        boolean sameActivity =
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("31472"));
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper made for this fragment, so views inflated
        // through it get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

}
