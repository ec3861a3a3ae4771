/*
 * Dagger factory for ConfirmBottomSheet: get() asks the Context provider for a Context and passes
 * it to newInstance. Callers that already hold a Context use the same static path.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityContextViewFactory implements Factory<ConfirmBottomSheet> {
  private final Provider<Context> activityCtxProvider;

  public ActivityContextViewFactory(Provider<Context> activityCtxProvider) {
    this.activityCtxProvider = activityCtxProvider;
  }

  @Override
  public ConfirmBottomSheet get() {
    return newInstance(activityCtxProvider.get());
  }

  public static ActivityContextViewFactory create(Provider<Context> activityCtxProvider) {
    return new ActivityContextViewFactory(activityCtxProvider);
  }

  public static ConfirmBottomSheet newInstance(Context activityCtx) {
    // No other dependencies are set, so the sheet is complete once constructed.
    return new ConfirmBottomSheet(activityCtx);
  }
}
