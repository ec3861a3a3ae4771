/*
 * Gives a Hilt-managed fragment its dependency component and context. A FragmentComponentManager
 * is built lazily, only once, and generatedComponent delegates to it. On attach the fragment wraps
 * the host context in a component context, then injects itself through the
 * AdditionalPhotoResultInjector view of that component, once per instance. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt, so views and view models see the
 * component. Subclasses pass their layout resource id up to BaseFragment.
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

public abstract class ComponentManagedFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is null until the first attach, then kept for the
     * fragment's lifetime.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked lock in fragmentComponentManager hands a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so that if both onAttach overloads run for one attach, injection still
     * happens only once.
     */
    private boolean injected = false;

    ComponentManagedFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only the first time; later calls keep the existing one, so the fix flag
     * is also read only once.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from each creating a manager.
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

    /**
     * Override point for subclasses that need a different manager; fragmentComponentManager calls
     * it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Until ensureComponentContext first runs, disableGetContextFix is false. So while the
        // host context is null, this returns null instead of a wrapper.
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

    /**
     * The component must implement AdditionalPhotoResultInjector, and this fragment is handed to
     * it as an AdditionalPhotoResultFragment. The flag is set before the call, so a throwing
     * injection is not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AdditionalPhotoResultInjector) this.generatedComponent()).injectKycAdditionalPhotoResultFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an existing wrapper was built for a different activity than the one now
        // attaching; the failure message comes from StringDecoder.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.getDecodedStringCached("37178"));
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
        // Clones the inflater into a component-backed wrapper, so views inflated by this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
