/*
 * Hilt base for PaymentResultFragment. When attached it creates a component context, injects the
 * fragment once through PaymentResultInjector, and serves getContext, inflated views and default
 * ViewModels from that component. The manager is built lazily under componentManagerLock, while
 * componentContext, disableGetContextFix and injected are plain fields filled by
 * ensureComponentContext and inject. Each onAttach overload calls ensureComponentContext first and
 * inject second.
 */
package app.payment.ui;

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

public abstract class HiltPaymentResultFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Component context wrapper around the host context; returned by {@link #getContext()}.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Read without the lock on the fast path; volatile guarantees the reader sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected = false;
    HiltPaymentResultFragmentBase(int contentLayoutId){
        super(contentLayoutId);
    }
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the first wrapper; later host changes do not update it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the second null test under the lock keeps two racing threads from each
        // creating a manager.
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
     * Override this method if the FragmentComponentManager returned from {@link #getComponentManager()} needs to be
     * created differently.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            // Before the first attach disableGetContextFix is still false, so a missing host
            // context yields null. After detach, the result depends on the flag.
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that ViewModels provided by the component are created
        // through it, with the standard factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Injects this fragment through the generated component, only once.
     */
    protected void inject() {
        // The flag is raised before the call, so an exception during injection is not retried. The
        // unchecked cast requires this object to be a PaymentResultFragment.
        if (!injected) {
            injected = true;
            ((PaymentResultInjector) generatedComponent()).injectPaymentChannelPaymentResultFragment(UnsafeCasts.<PaymentResultFragment>unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Holds when this is the first attach or when the wrapper's activity equals the new
        // activity. Otherwise checkState throws IllegalStateException carrying a StringDecoder
        // message, because the wrapper is never rebuilt for a new activity.
        final boolean applicationLevelErrorMessage = wrappedContext == null
                || FragmentComponentManager.findActivity(
                wrappedContext)
                == activity;
        Preconditions.checkState(applicationLevelErrorMessage,
                StringDecoder.getDecodedStringCached("45893"));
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
        // Fetches the inflater that would be returned from Fragment.onGetLayoutInflater.
        final LayoutInflater baseInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped by the component manager.
        return baseInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

}
