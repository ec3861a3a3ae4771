/*
 * Hilt base for WebContentFragment: it holds the fragment's component manager, wraps the host
 * context, and performs member injection through MitalorVoucherDetailInformationFragmentInjector.
 * Control runs from onAttach to ensureComponentContext and then to inject, which reaches
 * generatedComponent and so creates the manager on first use. The wrapped context is what
 * getContext returns and what the cloned layout inflater uses.
 */
package app.mitalor.ui.voucherdetail;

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

public abstract class InjectableVoucherDetailInformationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock;

    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context at the same moment the wrapper is built, then consulted by
     * getContext.
     */
    private boolean disableGetContextFix;

    private boolean injected;

    InjectableVoucherDetailInformationFragment(int layoutId) {
        super(layoutId);

        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null test inside the lock; without it, a thread that waited on the lock
                // would replace the manager another thread had just created.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's, so ViewModelProvider lookups made
        // without an explicit factory go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once per instance. The unchecked cast assumes this object really is a
     * WebContentFragment, the subclass the injector interface expects.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MitalorVoucherDetailInformationFragmentInjector) generatedComponent()).injectMitalorVoucherDetailInformationFragment(UnsafeCasts.<WebContentFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.componentContext;

        // Rejects re-attaching to a different activity while the old wrapper is still cached. The
        // check is skipped on the very first attach, when no wrapper exists yet.
        Preconditions.checkState(
                (contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity)
                , StringLookup.getDecodedStringCached("41774")
        );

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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware wrapper, so views inflated for this
        // fragment get that context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
