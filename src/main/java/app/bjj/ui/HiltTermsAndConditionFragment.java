/*
 * Abstract Hilt base for the terms-and-conditions web-view fragment, extending WebViewFragment. It
 * creates its component manager on demand, exposes a Hilt context wrapper through getContext and
 * the layout inflater, and injects on attach. Attach builds the wrapper first, then inject casts
 * the generated component to TermsAndConditionFragmentInjector and this object to
 * TermsAndConditionFragment exactly once.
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

public abstract class HiltTermsAndConditionFragment extends WebViewFragment implements GeneratedComponentManagerHolder {

    /**
     * Lazily set by getComponentManager; volatile lets the unsynchronized first null check see a
     * fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so both onAttach overloads together inject only once; it is set before the
     * injector runs, so a failed injection is not retried.
     */
    private boolean injected = false;

    HiltTermsAndConditionFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Captures the wrapper and the fix flag from the first base context only; a later attach to
     * another activity would otherwise keep a stale wrapper, which onAttach(Activity) rejects.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Without the second null test inside the lock, two threads that both saw null could
            // each create a manager and return different ones.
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
        // Until ensureComponentContext runs, disableGetContextFix is false, so a fragment with no
        // base context returns null; with the fix disabled, the cached wrapper is returned even
        // after detaching.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt, which returns the factory used when a
        // ViewModel is requested without one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // TermsAndConditionFragmentInjector or this object is not a TermsAndConditionFragment.
            TermsAndConditionFragmentInjector injector = ((TermsAndConditionFragmentInjector) generatedComponent());
            TermsAndConditionFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectTermsAndConditionFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Holds when no wrapper exists yet or it was built for this same activity; a different
        // activity makes the state check throw with a message from StringLookup.
        boolean contextComponentUnchanged = (wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity);
        Preconditions.checkState(contextComponentUnchanged,
                StringLookup.getDecodedStringCached("31673"));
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
        // Wraps the inflater's own context on every call, independent of the cached
        // componentContext used by getContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
