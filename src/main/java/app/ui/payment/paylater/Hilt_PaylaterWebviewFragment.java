/*
 * Base fragment that adds dependency injection to PaylaterWebviewFragment on top of
 * WebViewFragment. On attach it builds a context wrapper tied to this fragment and checks that the
 * wrapper still belongs to the attaching activity. It then injects members once, through the
 * PaymentComponent taken from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out the wrapped context so that lookups and inflated views see the
 * fragment's component, and the default view model factory is wrapped the same way.
 */
package app.ui.payment.paylater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import com.app.ui.webview.WebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaylaterWebviewFragment extends WebViewFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach from the host context and reused afterwards; it stays null until
     * then.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager;
     * componentManagerLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_PaylaterWebviewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is only taken while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // When there is no host context, before attach or after detach, this returns null instead
        // of the stored wrapper, unless the flag read in ensureComponentContext turned that check
        // off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models declared for injection can be built from
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call inject, and the platform can run both for a single attach,
        // so this flag limits member injection to one pass per instance.
        if (!this.injected) {
            this.injected = true;
            ((PaymentComponent) generatedComponent()).injectPaymentWebviewFragment((PaylaterWebviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // The component context must belong to the activity being attached to
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws when the fragment is attached again to a different activity from the one its
        // stored wrapper came from.
        Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("42449"));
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper context so that views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
