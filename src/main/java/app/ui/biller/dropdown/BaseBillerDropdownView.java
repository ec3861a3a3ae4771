/*
 * Base frame layout that hooks the biller dropdown view into Hilt. Every constructor runs inject,
 * which gets the component from the lazily built view component manager and has it fill the view's
 * fields through BillerDropdownProductInjector. The manager is created once and then reused by
 * both componentManager and generatedComponent.
 */
package app.ui.biller.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBillerDropdownView extends FrameLayout implements
    GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so fields are filled at most once per instance.
   */
  private boolean injected;

  BaseBillerDropdownView(Context context) {
    super(context);
    inject();
  }

  BaseBillerDropdownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  BaseBillerDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  BaseBillerDropdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  /**
   * Creates the manager on first use and caches it for later calls; unlike the sheet's version it
   * takes no lock.
   */
  public final ViewComponentManager obtainComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return obtainComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so later calls return at once. The cast to
      // ProductListView is unchecked, so this instance must really be a ProductListView or the
      // injector call fails.
      injected = true;
      ((BillerDropdownProductInjector) generatedComponent()).injectBillerDropdownProduct(
          UnsafeCasts.unsafeCast(this));
    }
  }
}
