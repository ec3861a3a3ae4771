/*
 * Gives the BPJS inquiry fragment Hilt field injection. It owns a lazily built
 * FragmentComponentManager, wraps the fragment's context so lookups go through the component, and
 * injects when the fragment is attached. Either onAttach overload builds the context wrapper and
 * then calls inject. inject casts the generated component to BpjsInquiryFragmentInjector and
 * passes this in as a BpjsInquiryFragment, so every concrete subclass must be that fragment.
 * Layout inflation and the default ViewModel factory are also routed through Hilt's helpers.
 */
package app.ui.biller.bpjs.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contactpicker.ui.BillerInquiryBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.StringLookup;

public abstract class InjectableFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the base context and reused afterwards, which is why onAttach(Activity)
     * checks that it still belongs to the new activity.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Read at the same moment the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set before the injector call, so a later attach callback on the same instance skips
     * injection.
     */
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package; the layout id goes straight to the
     * base fragment.
     */
    InjectableFragment(int layoutResID) {
        super(layoutResID);
    }

    private void initComponentContext() {
        // Guarded so the wrapper and the fix flag are computed only on the first call.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the manager for the generated component for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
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
     * {@inheritDoc}
     */
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Overridable hook; under getComponentManager it runs at most once per instance, while holding
     * the lock.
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
        // Before attach or after detach the base context is null, and unless the fix is disabled
        // this returns null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's ViewModel factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            this.injected = true;
            ((BpjsInquiryFragmentInjector) generatedComponent()).injectBpjsInquiryFragment((BpjsInquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @SuppressWarnings({
            "deprecation",
            "RedundantSuppression"
    })
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity the fragment is attached to.
        ContextWrapper wrappedContext = componentContext;
        boolean contextMatchesActivity;
        // A null wrapper means a first attach, which passes; an existing wrapper must resolve to
        // this same activity, otherwise checkState fails with a message looked up by key.
        if (wrappedContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            contextMatchesActivity = false;
        } else {
            contextMatchesActivity = true;
        }

        Preconditions.checkState(contextMatchesActivity, StringLookup.getDecodedStringCached("26054"));
        // Runs only after the check, so a reused wrapper is kept, not rebuilt.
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
        // Clones the inflater with a Hilt context wrapper so views inflated for this fragment can
        // resolve their dependencies from its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
