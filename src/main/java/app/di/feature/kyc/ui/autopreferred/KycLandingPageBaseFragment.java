/*
 * Base fragment for the auto-preferred KYC landing page that owns its Hilt component manager. The
 * manager is created lazily and at most once, and its generated component is what inject() uses to
 * fill the landing page fragment. Attaching builds a wrapped component context first, then injects
 * once. getContext(), onGetLayoutInflater() and the default ViewModel factory all route through
 * Hilt, so views and view models draw on this fragment's component.
 */
package app.di.feature.kyc.ui.autopreferred;

import app.kyc.autopreferred.ui.landing.KycAutoPreferredLandingPageFragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class KycLandingPageBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean disableGetContextFix;

    private boolean injected = false;

    protected KycLandingPageBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures concurrent first callers create only one.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, since the wrapper is missing and the flag still false; after
        // the wrapper exists with the fix disabled, the cached wrapper is returned even if the
        // base context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt, which returns the factory this fragment's view models
        // are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Called when the Fragment is attached to its context.  */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /** Called when the fragment is attached to its activity. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails only when a wrapper already exists and belongs to another activity.
        boolean condition = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(
                condition,
                StringLookup.getDecodedStringCached("36517"));
        ensureComponentContext();
        inject();
    }

    /**
     * Gets the layout inflater for the this fragment with the Hilt component as a parent of the parent
     * component's {@link android.content.Context}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the component context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called only from getComponentManager() under the lock, so an override runs once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The first inject builds the component manager through generatedComponent(). This
            // object must be a KycAutoPreferredLandingPageFragment at runtime.
            LandingPageComponent component =  ((LandingPageComponent) generatedComponent());
            component.injectKycAutoPreferredLandingPageFragment((KycAutoPreferredLandingPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
