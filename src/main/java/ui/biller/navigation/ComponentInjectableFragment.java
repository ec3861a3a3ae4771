/*
 * Uses Hilt's fragment component manager to give a subclass a component-aware context and to
 * inject its fields on attach. A context wrapper and a component manager are each created lazily
 * and then reused. Both onAttach overloads build the wrapper and then call inject, which asks the
 * generated component to fill the fields. getContext, onGetLayoutInflater and the view-model
 * factory all go through Hilt's wrappers, so views and view models use the fragment's component.
 */
package ui.biller.navigation;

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

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class ComponentInjectableFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * volatile works with the double-checked lock in obtainComponentManager, so other threads see
     * either null or a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject; this flag limits injection to one run per instance.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    ComponentInjectableFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer read skips the lock once the manager exists, and the inner check stops two racing
     * threads from each creating one.
     */
    public final FragmentComponentManager obtainComponentManager() {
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
        return obtainComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so unless the fix is disabled this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant call during injection
            // does nothing.
            injected = true;
            ((ProductBasedDonationInquiryInjector) generatedComponent())
                    .injectProductBasedDonationInquiryFragment(
                            (ProductBasedDonationInquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A null wrapper means a first attach; otherwise the activity inside the existing wrapper
        // must be the one attaching now, or checkState throws with the decoded message.
        boolean sameActivity = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
                sameActivity,
                StringDecoder.decode("23235"));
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated here see the same component
        // as getContext.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
