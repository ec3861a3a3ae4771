/*
 * Abstract FrameLayout base that hooks a product-list view into Hilt. Each of the four
 * constructors calls inject() right after the superclass constructor. inject() gets the view's
 * component through a ViewComponentManager that is created on first use, then passes this view,
 * cast to BillerProductListView, to BillerProductListInjector. The injected flag limits this to a
 * single injection per instance.
 */
package app.billing.ui.productselection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BillerProductListBaseView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a repeated call does nothing. If the injector throws, the
   * flag stays set and later calls do not retry.
   */
  private boolean injected;

  BillerProductListBaseView(Context context) {
    super(context);
    inject();
  }

  BillerProductListBaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  BillerProductListBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  BillerProductListBaseView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Passes false as the fragment-bindings option, so the component is built from the view's
   * context without needing a Hilt fragment.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BillerProductListInjector) generatedComponent()).injectBillerProductListComponent(UnsafeCasts.<BillerProductListView>unsafeCast(this));
    }
  }
}
