/*
 * Provides Hilt injection plumbing for a payment result fragment built on BaseFragment. The first
 * attach wraps the host context and records whether the context fix is disabled. It then checks
 * that any re-attach uses the same activity and injects the fragment once through its component,
 * cast to PaylaterPaymentResultFragmentComponent. getContext, the layout inflater and the
 * ViewModel factory all route through that wrapper or the lazily created component manager.
 */
package app.paylater.ui.result;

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

public abstract class PaylaterPaymentResultBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentContext and never cleared, so later calls reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked first null check in getComponentManager sees only a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;

    private boolean disableGetContextFix;

    /**
     * Set before the component call, so both onAttach overloads can run for one attach without
     * injecting twice.
     */
    private boolean injected;

    PaylaterPaymentResultBaseFragment(int layoutRes) {
        super(layoutRes);

        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if(componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(componentManager == null) {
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

    /**
     * Protected so that a subclass can supply its own manager, and called at most once per
     * instance under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, the raw context is null and the flag is still false, so this
        // returns null. After attach, every call returns the same cached wrapper.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels registered with Hilt, such as
        // BillerPaymentViewModel, are created through the component, and other ViewModels fall
        // back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if(!injected) {
            injected = true;
            ((PaylaterPaymentResultFragmentComponent)generatedComponent()).injectPaylaterPaymentResultFragment(UnsafeCasts.<PaylaterPaymentResultFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity;
        ContextWrapper wrappedContext = componentContext;
        // On the first attach there is no wrapper, so the check passes. On a re-attach, it passes
        // only when the wrapper's activity is the same object as the new activity.
        if(wrappedContext == null) {
            sameActivity = true;
        }
        else {
            if(FragmentComponentManager.findActivity(wrappedContext) == activity) {
                sameActivity = true;
            }
            else {
                sameActivity = false;
            }
        }

        Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("42679"));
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
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment instead
        // of the plain host context.
        return parent.cloneInContext(FragmentComponentManager.createContextWrapper(parent, this));
    }
}
