/*
 * Supplies the Hilt wiring for PaymentTransferMemberDetailFragment: a lazily built component
 * manager, a context wrapper that carries the fragment's component, and one-time field injection
 * on attach. Attaching creates the wrapper first and then injects. After that, getContext and the
 * layout inflater both hand out wrappers, so code using them can reach the fragment's bindings.
 * The component manager may be read from any thread and is guarded by double-checked locking.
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

public abstract class TransferMemberDetailFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so a thread that sees it non-null in the unlocked check also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Stays false until the wrapper is first built, so until then getContext returns null whenever
     * the fragment's own context is null.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    TransferMemberDetailFragmentBase(int contentLayoutId) {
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
     * The second null check inside the lock stops two threads that both saw null from building two
     * managers.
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
     * While detached the base context is null, so null is returned, unless the flag read from the
     * host context turns that off; in that case the wrapper from the earlier attach is returned.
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
     * The injected flag keeps injection to a single run even though both onAttach overloads call
     * this. The unsafe cast requires the concrete subclass to be
     * PaymentTransferMemberDetailFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TransferMemberDetailInjector) generatedComponent()).injectTransferMemberDetailRevampFragment((PaymentTransferMemberDetailFragment) UnsafeCasts.unsafeCast(this));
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
        // Throws if a wrapper from an earlier attach belongs to a different activity than this
        // one; a first attach passes because no wrapper exists yet.
        Preconditions.checkState(attachedToSameActivity, StringDecoder.getDecodedStringCached("44910"));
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
        // Cloned onto a wrapper so views inflated from this fragment's layout can reach the
        // fragment's component.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
