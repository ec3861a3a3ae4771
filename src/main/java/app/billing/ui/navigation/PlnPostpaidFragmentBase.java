/*
 * Connects the PLN postpaid fragment to Hilt. On attach it wraps the host context, builds a
 * fragment component on first use and injects the fragment's fields once. getContext and
 * onGetLayoutInflater then hand out the wrapped context, so context lookups and inflated views
 * reach the component, and the default ViewModel factory is routed through Hilt. The component
 * manager is created under a lock; the wrapper and the injected flag are set from attach and
 * getContext.
 */
package app.billing.ui.navigation;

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

public abstract class PlnPostpaidFragmentBase extends BillerInquiryBaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first host context and kept; onAttach(Activity) checks that a later
     * attach uses the same activity.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the double-checked lock in fragmentComponentManager publishes a fully built
     * manager to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read together with the wrapper; while false, getContext reports null once the host context
     * is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag limits injection to one run per instance.
     */
    private boolean injected = false;

    PlnPostpaidFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager fragmentComponentManager() {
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
        return this.fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null, and with it true the old wrapper is returned.
        boolean isAbsentContext = (super.getContext() == null) && !disableGetContextFix;
        if (isAbsentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements
            // PlnPostpaidFragmentComponent and this object is a PlnPostpaidFragment.
            PlnPostpaidFragmentComponent fragmentComponent = ((PlnPostpaidFragmentComponent) generatedComponent());
            fragmentComponent.injectPlnPostpaidFragment((PlnPostpaidFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState fails with the message from StringDecoder.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringDecoder.getDecodedStringCached("26679"));
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see a context wrapped for this fragment rather
        // than the bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
