/*
 * Gives TransferMemberMainFragment its Hilt wiring: a component manager created on first use, a
 * context wrapper bound to the fragment's component, and field injection that happens once when
 * the fragment attaches. On attach the wrapper is made before inject runs. Afterwards getContext
 * returns the wrapper and the layout inflater is cloned onto a wrapper, so both reach the
 * fragment's bindings.
 */
package app.transfer.ui;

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

public abstract class TransferMemberMainFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Read without the lock on the fast path; volatile ensures a non-null value is seen only once
     * construction is complete.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context when the wrapper is built; it decides whether getContext may
     * return the old wrapper after detach.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    TransferMemberMainFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: only one caller builds the manager under the lock, and later callers
     * skip the lock entirely.
     */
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

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null before the first attach. After a detach it also returns null, unless the fix is
     * disabled, in which case it returns the wrapper from the last attach.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this, and the flag limits injection to one run per fragment
     * instance. The component must be a TransferMemberMainInjector and the instance a
     * TransferMemberMainFragment, or the casts throw.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TransferMemberMainInjector) generatedComponent()).injectTransferMemberMainRevampFragment((TransferMemberMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        boolean attachedToSameActivity = true;
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            attachedToSameActivity = false;
        }
        // Rejects a reattach to a different activity than the one the existing wrapper was built
        // for; with no wrapper yet, the check passes.
        Preconditions.checkState(attachedToSameActivity, StringDecoder.getDecodedStringCached("44983"));
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps the inflater's own context and is tied to
        // this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
