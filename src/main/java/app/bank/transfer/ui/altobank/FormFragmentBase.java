/*
 * Hilt base for TransferBankFormFragment. It lazily creates one component manager, wraps the host
 * context so getContext() and layout inflation are tied to the fragment's component, and injects
 * members on attach. The wrapper is created before inject() runs. Because the wrapper survives
 * detach, it pins the fragment to its first activity.
 */
package app.bank.transfer.ui.altobank;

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

public abstract class FormFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Package-private, so only subclasses in this package can call it; the layout resource goes
     * straight to BaseFragment.
     */
    FormFragmentBase(int layoutRes){ super(layoutRes); }
    private ContextWrapper componentContext;
    /**
     * Set only alongside the wrapper, so it is false until the first attach.
     */
    private boolean disableGetContextFix;
    /**
     * Paired with componentManagerLock: volatile makes the unlocked read in getComponentManager()
     * see a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    /**
     * The null guard makes this idempotent, so both onAttach overloads can call it.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * A detached fragment yields null unless the fix is disabled; then the wrapper from the last
     * attach is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the returned inflater get a context wrapped for this fragment's
        // component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapperContext = this.componentContext;
        // an existing wrapper must belong to the activity being attached
        boolean sameActivity = (componentContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity);
        // Throws IllegalStateException if the kept wrapper came from another activity, before any
        // injection.
        Preconditions.checkState(sameActivity,StringLookup.getDecodedStringCached("36825"));
        ensureComponentContext();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        // When the host is an activity, AndroidX routes this super call through
        // onAttach(Activity), so inject() runs twice and the flag makes the second call a no-op.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used for view models, with the default factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Injects at most once per instance, even if the first run threw. The component must implement
     * TransferFormComponent and this instance must be a TransferBankFormFragment, or the cast
     * throws ClassCastException.
     */
    protected void inject() { if (!injected) { injected = true; ((TransferFormComponent) generatedComponent()).injectTransferAltoBankFormFragment((TransferBankFormFragment) UnsafeCasts.unsafeCast(this)); } }
    private boolean injected = false;
}
