package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base bottom sheet that owns the fragment's component manager, wraps its context and injects
 * members when attached.
 */
public abstract class ComponentBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder{

    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Constructs a fragment with its content view set to the given layout resource.
     *
     * @param contentLayoutId The layout resource ID to be inflated and used as the fragment's
     *     content view.
     */
    ComponentBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Empty constructor. */
    ComponentBottomSheetFragment() {
        super();
    }

    // Lazily initialize the componentContext and disableGetContextFix fields.
    private void setupComponentContext() {
        // Runs once per fragment instance, because nothing here clears the wrapper or the flag on
        // detach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** This returns the same FragmentComponentManager instance as {@link #componentManager()}. */
    public final FragmentComponentManager fragmentComponentManager() {
        // The volatile read skips the lock once the manager is set. The second check under the
        // lock stops a racing thread from creating a second manager.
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
        return fragmentComponentManager();
    }

    /**
     * Creates the component manager. This can be overridden to return a different
     * FragmentComponentManager implementation.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        setupComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass's factory for view models the component's factories don't
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this fragment's members once through the generated component. */
    protected void inject() {
        // The flag is set before injecting, so repeated onAttach calls (either overload, or a
        // reattach) inject only once.
        if (!injected) {
            injected = true;
            ((ResultListener) generatedComponent()).dispatch((BillerMonthListDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapped context must belong to the activity being attached.
        ContextWrapper wrappedActivity = componentContext;
        boolean valid = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
        // Fails if the fragment is reattached to a different activity, because the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(valid, StringDecoder.decode("51966"));

        // This must follow the check, since it only builds a wrapper when none exists yet.
        setupComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the fragment's wrapped context instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
