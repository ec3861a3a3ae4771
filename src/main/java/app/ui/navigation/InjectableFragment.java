/*
 * Base fragment that connects a Hilt component to its lifecycle. On attach it wraps the host
 * context in a component-aware ContextWrapper and then injects its fields once through the
 * component from generatedComponent(). getComponentManager lazily creates a
 * FragmentComponentManager using double-checked locking, and generatedComponent and
 * componentManager delegate to it. getContext, layout inflation and the default ViewModel factory
 * are rerouted through Hilt so that views and ViewModels obtained here use the fragment's
 * component.
 */
package app.ui.navigation;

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

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * volatile is needed for the double-checked locking in getComponentManager, so no thread can
     * observe a partly constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock, so creating the manager does not synchronise on the fragment itself.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Created on the first attach and then kept. onAttach(Activity) checks that it still belongs
     * to the activity being attached.
     */
    private ContextWrapper componentContext;
    /**
     * Read when the wrapper is made. When true, getContext keeps returning the wrapper even after
     * the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps inject to a single pass even though both onAttach overloads call it.
     */
    private boolean  injected = false;

    InjectableFragment(int layout){
        super(layout);
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes, which is why onAttach(Activity) verifies the activity.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked read skips synchronisation once the manager exists. The second read inside
        // the lock stops two racing threads from each creating one.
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
        return getComponentManager();
    }

    /**
     * Subclasses may override this to supply another manager. With the locking above, it runs at
     * most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null. getContext then returns null, as
        // a plain fragment would, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's default factory to Hilt's DefaultViewModelFactories. Hilt's result
        // becomes the factory for ViewModels requested from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a nested attach during injection
            // cannot start a second injection.
            injected = true;
            ((ProfileChangeNameComponent) generatedComponent()).injectProfileChangeNameFragment(UnsafeCasts.unsafeCast(this));
       }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already created component context must belong to the activity being attached
        boolean equalContexts = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // checkState throws when the contexts differ, using a message obtained from StringDecoder.
        Preconditions.checkState(
                equalContexts,
                StringDecoder.getDecodedStringCached("49557"));
        // The wrapper is made before inject(), so getContext already returns it while fields are
        // being filled.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check. If both overloads run for one attach, the
        // injected flag keeps injection to one pass.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware wrapper, so views inflated for this fragment
        // see its component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
