/*
 * Base fragment that gives a KYC help fragment a Hilt-wrapped context and one-time field
 * injection. Attaching creates the wrapper context if absent and then injects through the
 * component that the object itself exposes as a GeneratedComponentManagerHolder; getContext() and
 * onGetLayoutInflater() then serve the wrapped context.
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

public abstract class KycNotConsentSubmittedBaseFragment extends HelpAndQuestionsFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    public KycNotConsentSubmittedBaseFragment() {
    }

    @Override
    public Context getContext() {
        // The null branch covers the time before attach, when no wrapper exists and the flag is
        // still false.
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
        // Allows the first attach and any re-attach to the same activity the wrapper was built
        // for.
        boolean condition = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;

        Preconditions.checkState(
                condition,
                StringLookup.getDecodedStringCached("36612"));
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the casts and the inject call, so if they throw, a later attach will not
            // retry injection.
            injected = true;
             // The object must at runtime be a GeneratedComponentManagerHolder and a
             // KycAutoPreferredNotConsentSubmittedFragment, or these casts throw
             // ClassCastException.
             NotConsentSubmittedFragmentComponent component = ((NotConsentSubmittedFragmentComponent)(((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()));
            component.injectKycAutoPreferredNotConsentSubmittedFragment((KycAutoPreferredNotConsentSubmittedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initComponentContext() {
        // Runs at most once per instance, so the fix flag reflects the base context seen on first
        // use.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
