/*
 * Base FrameLayout that gives a RecentBillerView its dependencies during construction. Each
 * constructor calls inject, which obtains the view's Hilt component from a ViewComponentManager
 * created on first use. inject casts that component to RecentNumberListComponent and hands it this
 * view cast to RecentBillerView.
 */
package biller.recent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so later inject calls, from a subclass override or elsewhere, do
     * nothing.
     */
    private boolean injected;

    InjectableFrameLayout(Context context) {
        super(context);
        inject();
    }

    InjectableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    InjectableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    InjectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    public final ViewComponentManager viewComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return viewComponentManager();
    }

    protected ViewComponentManager createComponentManager() {
        // Passing false requests a component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return viewComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            RecentNumberListComponent component = (RecentNumberListComponent) generatedComponent();

            // Works only when the actual object is a RecentBillerView; any other subclass fails
            // this cast at run time.
            component.injectRecentNumberListComponent((RecentBillerView) UnsafeCasts.unsafeCast(this));
        }
    }
}
