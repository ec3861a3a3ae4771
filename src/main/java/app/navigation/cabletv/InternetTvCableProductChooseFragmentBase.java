/*
 * Connects InternetTvCableProductFragment to Hilt, on top of BaseFragment. On attach it wraps the
 * host context, creates the component manager once under a lock and injects the fragment's fields
 * a single time through InternetTvCableProductChooseFragmentComponent. The wrapped context is what
 * getContext returns and what the layout inflater is cloned with, and the default ViewModel
 * factory is wrapped by Hilt. getContext and both onAttach overloads share the wrapper and the
 * getContext flag.
 */
package app.navigation.cabletv;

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

public abstract class InternetTvCableProductChooseFragmentBase extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Set by initComponentContext from the first non-null host context and never replaced.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Set to true before the component is asked, so a failed injection is not tried again.
     */
    private boolean injected = false;

    InternetTvCableProductChooseFragmentBase(int layoutId) {
        super(layoutId);
    }

    /**
     * Guards on null so that repeat attaches keep the first wrapper; the flag is read from the
     * same host context at that moment.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The null check outside the lock skips locking once the manager exists; the check inside it
     * stops two threads from both creating one.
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
        return this.fragmentComponentManager();
    }

    /**
     * Protected so a subclass can return its own manager; fragmentComponentManager calls it only
     * while the field is still null.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // True only when the fragment has no host and the flag is off; then the wrapper is hidden
        // and null is returned.
        boolean isAbsentContext = (super.getContext() == null) && !disableGetContextFix;
        if (isAbsentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component has this interface and this
            // object is an InternetTvCableProductFragment.
            InternetTvCableProductChooseFragmentComponent fragmentComponent = ((InternetTvCableProductChooseFragmentComponent) generatedComponent());
            fragmentComponent.injectInternetTvCableProductChooseFragment((InternetTvCableProductFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity, otherwise
        // checkState fails with the StringDecoder message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                StringDecoder.getDecodedStringCached("27716"));
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set when initComponentContext reads
        // it.
        super.onAttach(context);
        initComponentContext();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
