package app.mix.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for the mix layout view; every constructor injects the view.
 */
public abstract class BaseMixLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;

  /**
   * Becomes true on the first inject() call; later calls do nothing.
   */
  private boolean injected;

  /**
   * Every constructor injects right after super(), so injected fields are set before a subclass
   * constructor body runs.
   */
  BaseMixLayout(Context context) {
    super(context);
    inject();
  }

  BaseMixLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  BaseMixLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  BaseMixLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the {@link ViewComponentManager} for this View subclass.
   *
   * <p>Note: do not override this method.
   *
   * @return The ViewComponentManager object reference
   */
  public final ViewComponentManager getComponentManager() {
    // Created lazily on first use.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Simply returns the ViewComponentManager that will be used by this View subclass.
   *
   * @return The ViewComponentManager object reference
   */
  protected ViewComponentManager createComponentManager() {
    // false builds the view component without fragment bindings, so the view need not be hosted by
    // a Hilt fragment.
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MixLayoutComponent component = (MixLayoutComponent) generatedComponent();
      // The runtime object must be a MixLayout, or the call fails with ClassCastException.
      component.injectMixLayout(UnsafeCasts.unsafeCast(this));
    }
  }
}
