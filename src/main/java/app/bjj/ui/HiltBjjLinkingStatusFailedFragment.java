/*
 * Base fragment that wires Hilt injection into BjjLinkingStatusFailedFragment. On attach it wraps
 * the host context, then injects once through a fragment component whose manager is created lazily
 * behind a lock. getContext(), the layout inflater and the default ViewModel factory all route
 * through that wrapper or component, so views and view models see this fragment's bindings.
 */
package app.bjj.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

/**
    Hilt base class that injects the BJJ linking failed fragment.
*/
public abstract class HiltBjjLinkingStatusFailedFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Built once from the host context on the first attach and reused afterwards; nothing here
     * resets it.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until initComponentContext() reads the FragmentGetContextFix setting.
     */
    private boolean disableGetContextFix;

    /**
     * volatile, so the double-checked lock in getComponentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject() to one run, since both onAttach overloads can run for a single attach.
     */
    private boolean injected = false;

    HiltBjjLinkingStatusFailedFragment(int layoutId) {
        super(layoutId);
    }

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

    /**
        Creates the fragment component manager.
    */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily wraps the base context for the fragment component.
    private void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext(), the raw host context; this class's own getContext() would
            // call back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first wrap the flag is still false, so with no host this returns null. Once
        // the fix is disabled, the stored wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context may not be set yet; if it is, it must belong to this activity.
        boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // Fails with the decoded message if the wrapper was made for a different activity.
        Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("32665"));
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or re-entrant call skips injection.
            injected = true;
            BjjLinkingStatusFailedFragmentComponent _obj = (BjjLinkingStatusFailedFragmentComponent) generatedComponent();
            // This cast holds only when the instance is a BjjLinkingStatusFailedFragment.
            BjjLinkingStatusFailedFragment _cast = UnsafeCasts.unsafeCast(this);
            _obj.injectBjjLinkingStatusFailedFragment(_cast);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so views inflated through it get a
        // context linked to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels known to Hilt are created through the returned factory; others fall back to
        // the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
