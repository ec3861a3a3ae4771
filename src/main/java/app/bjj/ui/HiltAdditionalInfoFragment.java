/*
 * Abstract Hilt base for the additional-info form fragment. It creates a component manager on
 * demand, wraps the host context so this fragment's component is reachable through getContext and
 * inflated views, and injects dependencies once on attach. On attach, ensureComponentContext
 * builds the wrapper first, then inject casts the generated component to
 * AdditionalInfoFormFragmentInjector and this object to AdditionalInfoFormFragment.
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

public abstract class HiltAdditionalInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by getComponentManager; volatile so a thread that reads it as non-null also
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so repeated attach calls, or a retry after an injector that
     * threw, never inject again.
     */
    private boolean injected = false;

    HiltAdditionalInfoFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Builds the wrapper only once, from whatever base context the superclass holds then; later
     * attaches reuse it, which is why onAttach(Activity) checks the activity is unchanged.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from each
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix stays false until ensureComponentContext runs, so with no base
        // context this returns null instead of building a wrapper; when the fix is disabled, the
        // cached wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // AdditionalInfoFormFragmentInjector or this object is not an
            // AdditionalInfoFormFragment.
            AdditionalInfoFormFragmentInjector injector = ((AdditionalInfoFormFragmentInjector) generatedComponent());
            AdditionalInfoFormFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectAdditionalInfoFormFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // re-attaching to another activity fails the state check with a message from StringLookup.
        boolean contextComponentUnchanged = (wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity);
        Preconditions.checkState(contextComponentUnchanged,
                StringLookup.getDecodedStringCached("32555"));
        ensureComponentContext();
        // Inject when this is attached to an Activity.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Inject when this is first attached to a Context.
        inject();
    }

    // Make a clone of the base LayoutInflater that has this fragment's Hilt context wrapper applied.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
