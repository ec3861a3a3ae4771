/*
 * Abstract Hilt base for the dedup web-view fragment, extending WebViewFragment. It lazily creates
 * a component manager, wraps the host context so getContext and inflated views reach this
 * fragment's component, and injects once on attach. Each onAttach builds the wrapper before
 * calling inject, which casts the generated component to DedupFragmentInjector and this object to
 * DedupPageFragment.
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

public abstract class HiltDedupPageFragment extends WebViewFragment implements GeneratedComponentManagerHolder {

    /**
     * Filled on first use by getComponentManager; volatile makes the double-checked locking there
     * publish a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before injection starts, so either onAttach overload injects at most once per
     * instance, even if the injector throws.
     */
    private boolean injected = false;

    HiltDedupPageFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Runs its body only while componentContext is null, so the wrapper and the fix flag reflect
     * the first base context seen.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Re-checking inside the lock means only the first thread to enter creates the
            // manager; others return that same instance.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before ensureComponentContext has run, disableGetContextFix is false, so a missing base
        // context yields null; once the fix is disabled, the old wrapper is returned even without
        // a base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component is not a DedupFragmentInjector
            // or this object is not a DedupPageFragment.
            DedupFragmentInjector injector = ((DedupFragmentInjector) generatedComponent());
            DedupPageFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectDedupPageFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // True when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // otherwise the state check throws with a message from StringLookup, because the cached
        // wrapper would point at the old activity.
        boolean contextComponentUnchanged = (wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity);
        Preconditions.checkState(contextComponentUnchanged,
                StringLookup.getDecodedStringCached("33701"));
        ensureComponentContext();
        // Inject when this is attached to an Activity.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Inject when this is first attached to a Context.
        inject();
    }

    // Make a clone of the base LayoutInflater that has this fragment's Hilt context wrapper applied.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This wrapper is built from the inflater's own context on each call, separate from the
        // cached componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
