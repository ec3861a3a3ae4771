/*
 * Wires Hilt injection into a fragment that must at runtime be a TransactionDetailFragment. On
 * attach it wraps the host context once, lazily builds a single FragmentComponentManager, and
 * passes the fragment to the generated component, viewed as a HistoryDetailInjectorV2, which fills
 * its fields. The same wrapped context backs getContext. The layout inflater and the default view
 * model factory also go through Hilt, so inflated views and view models reach this fragment's
 * component.
 */
package ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDetailFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context the first time it is needed and reused afterwards; the attach
     * check compares its activity with the new one.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked locking in getComponentManager never hands another thread a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Read once, when the wrapper is made; while true, getContext skips its early null return.
     */
    private boolean disableGetContextFix;

    HiltDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // A null host context means the fragment is not attached, so null is returned instead of
        // the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double check locking to ensure single instance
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the cached wrapper was built for a different activity, since reusing it would
        // tie injection to the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                StringDecoder.decode("22922"));

        ensureComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so the other onAttach overload, which may run during the same
            // attach, does not inject a second time.
            injected = true;
            ((HistoryDetailInjectorV2) generatedComponent()).injectHistoryDetailFragmentV2(UnsafeCasts.<TransactionDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a Hilt wrapper so views inflated here resolve dependencies from this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
