/*
 * Base fragment for an inquiry screen that connects the fragment to Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so component lookups go through that
 * manager. The concrete subclass is injected through QurbanInquiryInjector. Either onAttach
 * overload first builds the wrapped context and then injects once. getContext, onGetLayoutInflater
 * and the default ViewModel factory then hand out the wrapped context or Hilt-aware versions. The
 * cached componentContext, the flag read from it and the injected flag are shared by all these
 * paths.
 */
package app.biller.nav;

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

public abstract class QurbanInquiryFragmentBase extends BillerInquiryBaseFragment implements
        GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock;

    /**
     * Read only after initComponentContext has run and false until then, so getContext returns
     * null whenever the host context is null before the first wrapper exists.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected;

    /**
     * Package-private, so only subclasses in this same package can extend it.
     */
    QurbanInquiryFragmentBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper and reads the flag together, only while no wrapper exists, so every later
     * call reuses the first result.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
        // Before attach the host context is null and the flag is still false, so callers get null
        // rather than a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects at most once per instance. The flag is set before the injector runs, so a failed
     * injection is not retried on a later attach. The instance is cast without a check to
     * BillerDonationProductFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((QurbanInquiryInjector) generatedComponent()).injectQurbanInquiryFragment(UnsafeCasts.<BillerDonationProductFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to the activity now attaching; the
        // first attach has no wrapper and passes.
        boolean shouldInject =
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(shouldInject, StringLookup.getDecodedStringCached("25003"));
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
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper context makes views inflated here see the component-aware
        // context.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
