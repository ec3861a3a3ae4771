/*
 * Connects JobSelectionFragment to a Hilt fragment component. It lazily builds one
 * FragmentComponentManager, wraps the host context so lookups resolve through that component, and
 * injects the fragment the first time it attaches. Both onAttach overloads set up the wrapped
 * context before calling inject. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * the default view-model factory is routed through Hilt.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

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

public abstract class JobSelectionFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on first need, and then kept. onAttach(Activity) compares its activity with the
     * new host to reject attachment to a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * volatile, so the double-checked locking in getComponentManager never exposes a half-built
     * manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * Set by inject, so the component injects this fragment at most once even though both onAttach
     * overloads call it.
     */
    private boolean injected;

    JobSelectionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // No host context means the fragment is detached, so null is returned instead of the kept
        // wrapper. If the fix is disabled, the old wrapper is still returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((JobSelectionComponent) generatedComponent()).injectKycJobSelectionFragment((JobSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: on the first attach componentContext is null, so the check passes. If a wrapper
        // was built for activity A and the fragment now attaches to activity B, findActivity gives
        // A, sameActivity stays false and checkState throws.
        boolean sameActivity = true;
        if (contextWrapper != null) {
            sameActivity = false;
            if (FragmentComponentManager.findActivity(contextWrapper) == activity) {
                sameActivity = true;
            }
        }
        Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("37424"));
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
