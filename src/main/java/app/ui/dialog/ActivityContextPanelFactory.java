/*
 * Supplies SheetInfoDialog objects through Dagger, building each one from a Context pulled from
 * the held provider; create() wraps a provider, and newInstance() builds directly from a given
 * Context.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityContextPanelFactory implements Factory<SheetInfoDialog> {
  private final Provider<Context> activityCtxProvider;

  public ActivityContextPanelFactory(Provider<Context> activityCtxProvider) {
    this.activityCtxProvider = activityCtxProvider;
  }

  @Override
  public SheetInfoDialog get() {
    // Returns a new dialog on each call; nothing is cached here.
    return newInstance(activityCtxProvider.get());
  }

  public static ActivityContextPanelFactory create(Provider<Context> activityCtxProvider) {
    return new ActivityContextPanelFactory(activityCtxProvider);
  }

  public static SheetInfoDialog newInstance(Context activityCtx) {
    return new SheetInfoDialog(activityCtx);
  }
}
