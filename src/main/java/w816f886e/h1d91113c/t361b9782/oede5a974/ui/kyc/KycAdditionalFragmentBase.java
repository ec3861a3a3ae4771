/*
 * Base for KycAdditionalDocumentFragment that connects the fragment to a Hilt component. On attach
 * it wraps the host context once and then injects the fragment's members once. Later getContext()
 * calls return that wrapper, and inflaters are cloned into a wrapper too, so views and view models
 * see the component. The component manager is created lazily and shared across threads.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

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

public abstract class KycAdditionalFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first ensureComponentContext() call, which happens on attach or on
     * getContext(); once set it is never replaced.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked lock in fragmentComponentManager() publishes a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This is false until ensureComponentContext() runs, so before attach a null base context
     * makes getContext() return null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards against double injection, because both onAttach overloads call inject().
     */
    private boolean injected ;

    KycAdditionalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks once without the lock and again under it, so concurrent first callers end up sharing
     * one manager.
     */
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
        // While detached the base context is null, and unless the fix is disabled the stale
        // wrapper is hidden and null is returned.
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
        // The cast below needs this instance to be a KycAdditionalDocumentFragment and the
        // component to implement KycAdditionalFragmentInjector; otherwise a ClassCastException is
        // thrown at runtime.
        if (!injected) {
            injected = true;
            ((KycAdditionalFragmentInjector) generatedComponent()).injectKycAdditionalFragment((KycAdditionalDocumentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity. Reattaching to a different
        // activity fails the state check before injection can run.
        boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("37111"));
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context rather
        // than the plain host context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
