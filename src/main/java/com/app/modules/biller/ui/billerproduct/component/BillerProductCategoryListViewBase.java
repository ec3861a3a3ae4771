/*
 * Adds Hilt field injection to a FrameLayout. Each of the four constructors calls inject(), which
 * takes the generated component from the ViewComponentManager and passes this view, cast to
 * BillerProductCategoryListView, to that component's injection method. The manager is created
 * lazily on the first componentManager() call, so it exists as soon as injection first needs it.
 * The injected flag makes every later inject() call do nothing, so the members are set once per
 * instance.
 */
package com.app.modules.biller.ui.billerproduct.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BillerProductCategoryListViewBase extends FrameLayout implements
    GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; it is reused after that.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  BillerProductCategoryListViewBase(Context context) {
    super(context);
    // Injecting in the constructor means injected fields are already set before any subclass
    // constructor body runs.
    inject();
  }

  BillerProductCategoryListViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  BillerProductCategoryListViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  BillerProductCategoryListViewBase(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The second argument is false, so this view's component is not built from fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting makes any re-entrant call return at once. The cast is
      // unchecked, so it holds only when this object really is a BillerProductCategoryListView.
      injected = true;
      ((BillerProductCategoryListComponent) generatedComponent()).injectBillerProductProviderByCategoryListComponent(UnsafeCasts.<BillerProductCategoryListView>unsafeCast(this));
    }
  }
}
