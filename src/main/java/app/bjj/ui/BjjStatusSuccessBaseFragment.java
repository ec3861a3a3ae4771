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
 * Hilt base of the status success fragment: wraps the fragment context for the
 * component and injects the fragment's members when it is attached.
 */
public abstract class BjjStatusSuccessBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    // Context wrapped for the fragment component.
    private ContextWrapper componentContext;

    /**
     * Read once, when the wrapper is first created. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Guards inject() so members are set only once, even if both onAttach overloads run.
     */
    private boolean injected = false;

    BjjStatusSuccessBaseFragment(int layout) {
        super(layout);
    }

    /**
     * Wraps the base context for the component once and reads whether the get-context fix is disabled.
     */
    private void initComponentContext() {
        // Runs only the first time. Later attaches reuse this wrapper, which is why
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Provides access to the ComponentManager of the fragment, creating it lazily.
     * @return the fragment's component manager
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) { synchronized (componentManagerLock) { if (componentManager == null) {
            componentManager = createComponentManager();
        } } }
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

    /**
     * Returns the wrapped component context, or null while detached unless the get-context fix is disabled.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) { return null; }
        initComponentContext(); return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not synchronized, so it relies on the attach callbacks running on one thread.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BjjStatusSuccessComponent) generatedComponent()).injectBjjStatusSuccessFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if the fragment was first attached to a different activity, because the cached
        // wrapper would still point at that earlier activity.
        Preconditions.checkState(wrappedContext == null ||
                FragmentComponentManager.findActivity(wrappedContext) == activity,StringLookup.getDecodedStringCached("33391")
        );
        initComponentContext(); inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext(); inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped for this fragment's component rather than the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
