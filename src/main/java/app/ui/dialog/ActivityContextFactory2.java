/*
 * Supplies CashoutMenuSheet objects built from a Context taken from a Dagger Provider, with no
 * caching: each get() call builds a new sheet.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityContextFactory2 implements Factory<CashoutMenuSheet> {
  private final Provider<Context> activityCtxProvider;

  public ActivityContextFactory2(Provider<Context> activityCtxProvider) {
    this.activityCtxProvider = activityCtxProvider;
  }

  @Override
  public CashoutMenuSheet get() {
    // The Context is fetched again on every call, so the provider's own scope decides which
    // Context each sheet receives.
    return newInstance(activityCtxProvider.get());
  }

  public static ActivityContextFactory2 create(Provider<Context> activityCtxProvider) {
    return new ActivityContextFactory2(activityCtxProvider);
  }

  public static CashoutMenuSheet newInstance(Context activityCtx) {
    return new CashoutMenuSheet(activityCtx);
  }
}
