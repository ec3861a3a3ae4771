/*
 * Gives a fragment dependency injection through the Dagger Hilt library: a lazily built
 * FragmentComponentManager, a context wrapper that exposes that component, and a one-time inject()
 * call on attach. Each onAttach builds the wrapper and then calls inject(), which has the
 * component fill the fragment's fields, so injected members are usable only after attach.
 * getContext and onGetLayoutInflater return wrapped contexts, and the default view-model factory
 * is wrapped so view models can come from the component.
 */
package app.ui.gamevoucher;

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

public abstract class BaseInquiryFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; the layout id goes
     * straight to the parent fragment.
     */
    BaseInquiryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
    public Context getContext() {
        // Before the first attach the parent context is null and the flag is still false, so
        // callers get null rather than a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag limits injection to once, because androidx Fragment.onAttach(Context) also
        // calls onAttach(Activity) when hosted by an activity, so both overrides below can run on
        // one attach. The generic cast is unchecked, but the parameter type is checked, so a
        // subclass that is not a GameVoucherFragment fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((InquiryFragmentInjector) this.generatedComponent()).injectVoucherGameInquiryFragment(UnsafeCasts.<GameVoucherFragment>unsafeCast(this));
        }
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Note: initializes componentContext
        final boolean check = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // Guards a re-attach: a wrapper left from an earlier attach must belong to this same
        // activity, or checkState throws before injection.
        Preconditions.checkState(check, StringLookup.lookup("30718"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Note: initializes componentContext, if not already.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
