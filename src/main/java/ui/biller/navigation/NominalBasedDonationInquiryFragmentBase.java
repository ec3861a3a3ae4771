/*
 * Inquiry-screen base for nominal-amount donations that gives its subclass Hilt injection.
 * Attaching builds a wrapped context bound to a lazily created FragmentComponentManager. The
 * instance, cast to BillerZakatNominalFragment, is then passed to NominalDonationInquiryComponent
 * at most once. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose that
 * wrapped context or Hilt's ViewModel factory instead of the plain ones.
 */
package ui.biller.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class NominalBasedDonationInquiryFragmentBase extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * Volatile so a manager created under the lock is fully visible to threads reading it without
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    NominalBasedDonationInquiryFragmentBase(int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Idempotent: the wrapper and flag are computed only when no wrapper exists, so later attaches
     * reuse them.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null host context means not attached. Before onAttach, super returns null and the flag
        // is false, so this returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory into Hilt's fragment factory instead of
        // returning it directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Marked before the call so a second attach never re-runs injection.
            this.injected = true;
            ((NominalDonationInquiryComponent)this.generatedComponent()).injectNominalBasedDonationInquiryFragment(
                    UnsafeCasts.<BillerZakatNominalFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper from a previous attach must wrap this same activity; on the first attach there
        // is no wrapper, so the check passes.
        final boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("23121"));
        this.initComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        // Context overload: no same-activity check here, only wrapper setup and one-time
        // injection.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(paramBundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
