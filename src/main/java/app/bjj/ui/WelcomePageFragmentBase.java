/*
 * Base class that connects a web-view welcome page fragment to Hilt. It keeps one
 * FragmentComponentManager, built lazily under a lock, and a context wrapper created at first
 * attach. That wrapper is used by getContext() and by cloned layout inflaters. Injection into
 * WelcomePageFragment happens once, from whichever onAttach overload arrives first. ViewModels
 * come from Hilt's fragment factory layered over the inherited one.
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

public abstract class WelcomePageFragmentBase extends WebViewFragment implements GeneratedComponentManagerHolder {

    /**
     * Package-private constructor, so only subclasses in this package can extend it.
     */
    WelcomePageFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ContextWrapper componentContext;

    /**
     * Taken from the framework flag when the wrapper is first built, and never refreshed
     * afterwards.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in fragmentComponentManager() sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection if both attach overloads run or the fragment is attached again.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only on the first call; the base context present then is kept for good.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking ensures at most one manager per fragment.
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
        // Example: after detach, super.getContext() is null, and this returns null unless the
        // framework flag disabled the fix, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }


    /**
     * Marks injection done first, then casts the component to WelcomePageInjector and injects this
     * object as WelcomePageFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WelcomePageInjector) generatedComponent()).injectWelcomePageFragment(
                    (WelcomePageFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes when no wrapper exists yet or the wrapper's activity is the attaching one;
        // otherwise it throws with a message fetched by key.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                StringLookup.getDecodedStringCached("31749"));
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject(), matching the Activity overload, but there is no
        // activity comparison.
        ensureComponentContext();

        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater with a wrapper so that inflated views see this fragment's component
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }
}
