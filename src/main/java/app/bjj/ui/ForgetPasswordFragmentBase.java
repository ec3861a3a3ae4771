/*
 * Connects a web-view fragment to Hilt. It builds one FragmentComponentManager on first use and
 * wraps the host context so that getContext() and inflated views resolve through this fragment. It
 * then injects the ForgetPasswordFragment subclass when attached. Each onAttach overload creates
 * the wrapper before calling inject(). The injected flag and the cached wrapper are never reset,
 * so later attaches reuse them. ViewModels are built through Hilt's fragment factory layered over
 * the inherited one.
 */
package app.bjj.ui;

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

import com.app.ui.webview.WebViewFragment;

public abstract class ForgetPasswordFragmentBase extends WebViewFragment implements GeneratedComponentManagerHolder {

    protected ForgetPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ContextWrapper componentContext;

    /**
     * Read only when the wrapper is first built. While it is false, getContext() returns null once
     * the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in fragmentComponentManager() sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to one call per instance, even if both onAttach overloads run or the
     * fragment is attached again.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so the base context seen at the first call decides
     * both the wrapper and the flag.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: at most one manager is created, even when threads race on first
     * access.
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
    public GeneratedComponentManager componentManager() {   return fragmentComponentManager();   }
    protected FragmentComponentManager createComponentManager() {   return new FragmentComponentManager(this);   }

    @Override
    public final Object generatedComponent() {   return fragmentComponentManager().generatedComponent();   }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix active (flag false) this
        // returns null. With the fix disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }


    /**
     * Sets the flag before injecting, then casts the generated component to the subcomponent
     * interface and passes this object as the concrete subclass.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ForgetPasswordSubcomponent) generatedComponent()).injectForgetPasswordFragment(
                    (ForgetPasswordFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if an existing wrapper resolves to a different activity than the one now
        // attaching. The failure message is fetched by key.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                StringLookup.getDecodedStringCached("33861"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload (wrapper, then inject), but without the
        // activity-match check.
        ensureComponentContext();

        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so views inflated for this
        // fragment get the fragment's context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }
}
