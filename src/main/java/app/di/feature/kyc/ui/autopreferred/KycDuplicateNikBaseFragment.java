/*
 * Base fragment that connects a KYC help fragment to a Hilt component. On attach it wraps the host
 * context in a component context if none exists yet, then injects once through the component the
 * object itself exposes. getContext() and onGetLayoutInflater() hand out wrapped contexts, and the
 * injected flag keeps the two onAttach overloads from injecting twice.
 */
package app.di.feature.kyc.ui.autopreferred;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.HelpAndQuestionsFragment;

public abstract class KycDuplicateNikBaseFragment extends HelpAndQuestionsFragment{

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    public KycDuplicateNikBaseFragment() {
    }

    @Override
    public Context getContext() {
        // Before attach the wrapper does not exist and the flag is still false, so this returns
        // null; once the wrapper exists and the fix is disabled, it is returned even when the base
        // context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }


    /** Called when the Fragment is attached to its context.  */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /** Called when the fragment is attached to its activity. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity, so a fragment re-attached to a different activity fails the check with
        // IllegalStateException.
        boolean condition = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(condition, StringLookup.getDecodedStringCached("38388"));
        initComponentContext();
        inject();
    }

    /**
     * Gets the layout inflater for the this fragment with the Hilt component as a parent of the parent
     * component's {@link android.content.Context}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated by this fragment receive the component
        // context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // At runtime this object must be both a GeneratedComponentManagerHolder and a
            // KycAutoPreferredNotConsentFragment2, or the casts throw ClassCastException.
            DuplicateNikBaseComponent component = ((DuplicateNikBaseComponent)(((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()));
            component.injectKycAutoPreferredDuplicateNikBaseFragment((KycAutoPreferredNotConsentFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initComponentContext() {
        // The fix flag is read from the same base context at the moment the wrapper is built and
        // is not refreshed later.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
