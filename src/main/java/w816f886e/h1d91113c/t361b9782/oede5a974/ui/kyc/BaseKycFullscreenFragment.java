/*
 * Base fragment that hooks a Hilt fragment component into this fragment and injects it through
 * KycInfoFullscreenInjector. Attaching builds a wrapper around the host context and then runs
 * injection once. getContext returns that same wrapper. A single component manager is made lazily
 * under a lock, and componentManager and generatedComponent both reach the component through it.
 * onGetLayoutInflater clones the inflater onto a new wrapper so that views inflated later see the
 * component.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class BaseKycFullscreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first getContext call and never replaced, so a later
     * onAttach(Activity) can compare its activity with it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the first null check in fragmentComponentManager can skip the lock without
     * reading a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is first built, because it is read from the host context only
     * at that moment.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after the first run, whichever onAttach overload triggers it.
     */
    private boolean injected = false;

    BaseKycFullscreenFragment(int contentLayoutId) {super(contentLayoutId);}

    /**
     * After the first build this returns at once, keeping the original wrapper and flag.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock keeps concurrent first calls from each creating
                // a manager.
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
     * Overridable factory method, reached only once per instance through fragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/* fragment= */ this);
    }

    @Override
    public Context getContext() {
        // Without a base context, report none unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With a null base context this line is reached only if the flag is true, which needs an
        // earlier build, so the existing wrapper comes back.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to Hilt, which wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {return fragmentComponentManager().generatedComponent();}

    // Injects this fragment once, on first attach.
    protected void inject() {
        if (!injected) {
            // Set before calling into the component, so a re-entrant inject call returns without
            // injecting again.
            injected = true;
            ((KycInfoFullscreenInjector) generatedComponent()).injectKycInfoFullscreenBaseFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // An existing wrapper must point at the activity being attached; any other activity makes
        // the state check throw.
        boolean baseContextMatches =
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
                baseContextMatches,
                StringDecoder.getDecodedStringCached("37406")
        );
        // Placed after the check, so on a first attach the wrapper is built from the host context
        // that was just set.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    // Inflates views through the component's context wrapper.
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made around the inflater on each call, separate from componentContext.
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
