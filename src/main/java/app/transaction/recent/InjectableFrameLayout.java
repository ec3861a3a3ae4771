/*
 * A FrameLayout base that injects its own fields during construction through a Hilt-generated
 * component. Every constructor calls the matching FrameLayout constructor and then inject().
 * inject() gets the component from a lazily created ViewComponentManager, casts it to
 * RecentTransactionViewComponent and hands it this view as a RecentNumberListView. The injected
 * flag limits injection to once per instance.
 */
package app.transaction.recent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for frame layouts that require injection.
 */
public abstract class InjectableFrameLayout
    extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  /**
   * Becomes true on the first inject() call and is never reset, so later calls skip injection.
   */
  private boolean injected;

  /**
   * Injection runs inside this superclass constructor, before any subclass field initializer or
   * constructor body executes.
   */
  InjectableFrameLayout(Context context) {
    super(context);
    inject();
  }

  InjectableFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  InjectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  InjectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    // Built on the first call and cached, so every later call returns the same manager.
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
    return new ViewComponentManager(/* view= */ this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component does not implement
      // RecentTransactionViewComponent.
      RecentTransactionViewComponent component = (RecentTransactionViewComponent) generatedComponent();
      RecentNumberListView recentTransactionView = UnsafeCasts.<RecentNumberListView>unsafeCast(this);
      component.injectRecentTransactionViewComponent(recentTransactionView);
    }
  }
}
