/*
 * Builds BillerMenuDialog objects for Dagger: get() pulls a Context from the provider and passes
 * it to the dialog's constructor, so each call yields a new dialog.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityContextFactory implements Factory<BillerMenuDialog> {
  private final Provider<Context> activityCtxProvider;

  public ActivityContextFactory(Provider<Context> activityCtxProvider) {
    this.activityCtxProvider = activityCtxProvider;
  }

  @Override
  public BillerMenuDialog get() {
    // The Context is fetched at call time rather than stored, so each dialog receives whatever the
    // provider returns at that moment.
    return newInstance(activityCtxProvider.get());
  }

  public static ActivityContextFactory create(Provider<Context> activityCtxProvider) {
    return new ActivityContextFactory(activityCtxProvider);
  }

  public static BillerMenuDialog newInstance(Context activityCtx) {
    return new BillerMenuDialog(activityCtx);
  }
}
