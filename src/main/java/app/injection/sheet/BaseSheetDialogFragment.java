/*
 * Gives a Material bottom sheet dialog fragment Hilt member injection. On attach it builds a
 * component-aware context wrapper, then asks the lazily created FragmentComponentManager for the
 * generated component and passes itself to that component's SheetViewInjector. getContext returns
 * the wrapper, and the layout inflater is cloned onto a wrapper too, so views inflated in the
 * sheet resolve dependencies through the fragment component. ViewModels come from Hilt's fragment
 * factory wrapped around the default one. The injected flag keeps injection to one run per
 * instance, whichever onAttach overload runs.
 */
package app.injection.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A bottom sheet dialog fragment that injects its members through Hilt.
 */


public abstract class BaseSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager(); volatile so that the double-checked lock
     * publishes a fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built from the base context on the first attach and kept afterwards; getContext hands out
     * this wrapper instead of the raw context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Set before injecting, so a later onAttach call, such as both overloads running, does not
     * inject a second time.
     */
    private boolean injected = false;

    BaseSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    BaseSheetDialogFragment() {
        super();
    }

    /**
     * Only the first call does work; later calls keep the existing wrapper and the fix flag read
     * at that time.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    /* fragment = */ this
            );
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Gets the component managing the fragment and its parent activity.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component context wrapper, or null while detached unless the context fix is disabled.
     */
    @Override
    public Context getContext() {
        // The fix flag stays false until the first attach, so before any attach this returns null.
        // After an attach and detach it returns null too, unless the fix is disabled, in which
        // case the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }


    /**
     * Wraps the default {@code ViewModelProvider.Factory} of this {@code Fragment} with Hilt's factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {

        if (!injected) {
            injected = true;
            SheetViewInjector viewInjector = (SheetViewInjector) generatedComponent();
            viewInjector.injectView(UnsafeCasts.<ActivityEntryPoint>unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must be to the same activity the existing wrapper was built for; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringLookup.get("29701"));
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
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated for this sheet reach
        // the fragment component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /* fragment = */ this));
    }


}
