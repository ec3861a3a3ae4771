/*
 * Acts as a Hilt base for a fragment: it wraps the host context in a component-aware
 * ContextWrapper, creates a FragmentComponentManager on demand, and injects the fragment when it
 * attaches. Both onAttach overloads first make sure the wrapper exists, then call inject().
 * inject() casts the component to ConfirmationFragmentInjector to fill a
 * CashoutTransferMemberConfirmationFragment. The wrapper and the injected flag are set once per
 * instance and are never reset.
 */
package app.cashout.ui.transfermemberconfirmation;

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

public abstract class ComponentBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    /**
     * It is volatile so that a thread seeing a non-null value also sees the fully built manager
     * without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Created from the host context on the first attach or getContext call and kept after that.
     * The same-activity check in onAttach(Activity) compares against this wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read at the same moment the wrapper is created. When true, getContext() keeps returning the
     * wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    ComponentBaseFragment(int layoutViewId) {
        super(layoutViewId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        boolean sameActivity = true;
        // Only a reattach to a different activity fails. A first attach (no wrapper yet) passes,
        // and so does a reattach to the same activity; a failure makes checkState throw
        // IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, StringDecoder.decode("36233"));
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
    public Context getContext() {
        // A null host context with the fix still enabled gives null, as a detached plain Fragment
        // would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component instead of the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    // Creates the component manager once, using double-checked locking.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The flag is set before the call, so a second onAttach never injects again, even if this
        // injection threw.
        if (!injected) {
            injected = true;
            ((ConfirmationFragmentInjector) generatedComponent()).injectTransferMemberConfirmationFragment(UnsafeCasts.<CashoutTransferMemberConfirmationFragment>unsafeCast(this));
        }
    }
}
