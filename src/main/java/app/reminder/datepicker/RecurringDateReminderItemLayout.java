/*
 * Base layout that injects dependencies into a RecurringDateReminderView while it is being
 * constructed. Each constructor calls inject, which fetches the Hilt view component from a
 * ViewComponentManager created on first use. inject then passes this view to the component's
 * inject method.
 */
package app.reminder.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RecurringDateReminderItemLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    /**
     * Set before injecting, so a repeat inject call from a subclass or a re-entrant path does
     * nothing.
     */
    private boolean injected;

    RecurringDateReminderItemLayout(Context context) {
        super(context);
        inject();
    }

    RecurringDateReminderItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    RecurringDateReminderItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    RecurringDateReminderItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // The false flag asks for a view component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return viewComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component object must implement RecurringDateReminderComponent and this object
            // must be a RecurringDateReminderView, or the casts here fail at run time.
            RecurringDateReminderComponent component = (RecurringDateReminderComponent) generatedComponent();

            component.injectItemViewRecurringDateReminder(((RecurringDateReminderView) UnsafeCasts.unsafeCast(this)));
        }
    }
}
