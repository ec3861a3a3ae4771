/*
 * FrameLayout base for PeriodSelectView that performs injection at the end of each of its four
 * constructors. inject takes the generated component from a ViewComponentManager created on first
 * use, casts it to BillerMonthListComponent and injects this view as a PeriodSelectView. A boolean
 * guard keeps injection to one time per instance.
 */
package app.ui.periodselect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBillerMonthList extends FrameLayout
    implements GeneratedComponentManagerHolder {

  private ViewComponentManager componentManager;

  private boolean injected;

  InjectableBillerMonthList(Context context) {
    super(context);
    inject();
  }

  InjectableBillerMonthList(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  InjectableBillerMonthList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  InjectableBillerMonthList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    // Lazily built on first access and reused afterwards; unguarded, unlike the fragment base,
    // which locks.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument marks the view as not needing fragment bindings, so it can use an
    // activity-level component.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting so a repeated inject call, even from within the injection, returns
      // without effect.
      injected = true;
      ((BillerMonthListComponent) generatedComponent()).injectBillerMonthList((PeriodSelectView) UnsafeCasts.unsafeCast(this));
    }
  }
}
