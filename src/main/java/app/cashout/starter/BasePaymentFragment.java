/*
 * Gives a fragment its own injection component and context, and fills its fields when it attaches.
 * getComponentManager builds one FragmentComponentManager per fragment, lazily, and both
 * generatedComponent and componentManager expose it. Each attach callback first wraps the host
 * context in componentContext, which getContext and the layout inflater then hand out. It then
 * calls inject, which casts the component to PaymentStarterInjector and fills a
 * CashoutStarterFragment once. The wrapper must exist before injection, and any later attach must
 * be to the same activity as the cached wrapper.
 */
package app.cashout.starter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePaymentFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call and kept afterwards; nothing here clears it,
     * so it stays tied to the first host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the cached
     * wrapper even after the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Nothing here resets it, so injection happens at most once per fragment instance.
     */
    private boolean injected;

    BasePaymentFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    BasePaymentFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initComponentContext() {

        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {

        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the inner check stops two racing threads from both calling createComponentManager.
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this reports null rather than a stale wrapper. It falls through to
        // the cached wrapper only when the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to DefaultViewModelFactories, which returns the
        // factory used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Called at most once per instance, from getComponentManager under the lock; subclasses may
     * override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fields of the concrete fragment only once.
    protected void inject() {
        // Both onAttach overloads call this, and the flag keeps a fragment that runs through both
        // from being injected twice. The instance must be a CashoutStarterFragment and the
        // component a PaymentStarterInjector, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PaymentStarterInjector) generatedComponent())
                    .injectPaymentStarter((CashoutStarterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a component wrapper lets views inflated through this inflater reach the
        // fragment's component through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, when no wrapper exists yet. For example, a
        // fragment first attached to activity A and later to activity B still holds A's wrapper,
        // so findActivity yields A and the state check fails.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, StringDecoder.decode("45770"));
        // Runs after the check, so a first attach caches a wrapper for this activity before inject
        // uses the component.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
