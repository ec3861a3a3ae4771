package app.navigation.cabletv;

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

import contactpicker.ui.BillerInquiryBaseFragment;

/**
 * Hilt base of BillerInquiryInternetTvCableFragment: wraps the fragment's context with its Hilt component and
 * injects the fragment once when it attaches.
 */
public abstract class InternetTvCableInquiryFragmentBase extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * volatile for the double-checked locking in getComponentManager, so another thread never sees
     * a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    InternetTvCableInquiryFragmentBase(int layoutResID) { super(layoutResID); componentManagerLock = new Object(); injected = false; }

    /**
     * The wrapper is built once. disableGetContextFix is read from the same base context at that
     * moment.
     */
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

    // GeneratedComponentManagerHolder implementation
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
        // After detach super.getContext() is null. Unless the fix is disabled, null is returned
        // instead of the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    protected void inject() {
        // The flag is set before injecting and is never reset, so later onAttach calls, or a retry
        // after a failed injection, do nothing.
        if (!this.injected) {
            this.injected = true;
            ((InternetTvCableInquiryFragmentComponent) generatedComponent()).injectInternetTvCableInquiryFragment((BillerInquiryInternetTvCableFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same activity; a different
        // activity fails the state check.
        boolean valid = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(valid, StringLookup.getDecodedStringCached("25217"));
        ensureComponentContext();
        inject();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context that carries the fragment's component.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(cloned, this);
        return cloned.cloneInContext(wrapper);
    }
}
