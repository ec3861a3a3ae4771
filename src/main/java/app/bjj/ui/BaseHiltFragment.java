/*
 * Supplies Hilt wiring for a fragment that must be a StatusRegisterFragment at runtime. It lazily
 * builds one FragmentComponentManager, wraps the fragment's context and layout inflater so
 * dependencies resolve through the component, and runs member injection on attach. Both onAttach
 * overloads create the wrapped context first and then call inject, which acts at most once per
 * instance. View models are created through a Hilt factory layered over the default one.
 */
package app.bjj.ui;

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

/**
 * Hilt base for the status register fragment: holds the fragment component and injects it on attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Guards the one-time creation in componentManagerInstance; componentManager is volatile so
     * the unlocked first read sees a fully built manager.
     */
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the base context together with the wrapper; while true, getContext keeps returning
     * the existing wrapper even after the base context has become null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it; the layout id goes
     * straight to BaseFragment.
     */
    BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context; return null unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once the wrapper exists it stays tied to the first activity, so a reattach to a
        // different activity fails this state check.
        Preconditions.checkState(componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) == activity, StringLookup.getDecodedStringCached("33123"));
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
        // Cloning with a Hilt context wrapper gives views inflated by this fragment the
        // component-aware context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects only once, even though both onAttach variants may run
    protected void inject() {
        if (!injected) {
            // Set before the component call, so a throwing injection is not retried; the cast
            // needs the runtime instance to be a StatusRegisterFragment, else a ClassCastException
            // follows.
            injected = true;
            ((BjjStatusRegisterFragmentInjector) generatedComponent()).injectBjjStatusRegisterFragment((StatusRegisterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManagerInstance() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
