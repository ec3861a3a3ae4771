package app.bjj.ui;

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

/**
 * Injects SelfieTakePhotoFragment but keeps no component manager. It relies on the one
 * CameraBaseFragment exposes.
 */
public abstract class HiltSelfieTakePhotoFragment extends CameraBaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    protected void inject() {
        // Called from both onAttach overloads. The flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            // CameraBaseFragment must be a GeneratedComponentManagerHolder at runtime, and this
            // must be a SelfieTakePhotoFragment. If either is not, the cast throws a
            // ClassCastException.
            SelfieTakePhotoInjector injector = ((SelfieTakePhotoInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<CameraBaseFragment> unsafeCast(this)).generatedComponent());
            SelfieTakePhotoFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectSelfieTakePhotoFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Attaching to a different activity than the one the wrapper was built for fails this
        // check.
        boolean contextComponentUnchanged = (wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity);
        Preconditions.checkState(contextComponentUnchanged,
                StringLookup.getDecodedStringCached("31620"));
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
        // Inflated views see the Hilt wrapper rather than the plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
