/*
 * Dagger factory for BillerProductDialog. It holds providers for an activity context and the
 * analytics publisher, and on each get it builds a new dialog from them.
 */
package app.ui.biller.dropdown.sheet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;

public final class DropdownSheetFactory implements Factory<BillerProductDialog> {
  private final Provider<Context> activityCtxProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public DropdownSheetFactory(Provider<Context> activityCtxProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityCtxProvider = activityCtxProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public BillerProductDialog get() {
    return getBillerProductDialog();
  }

  public static DropdownSheetFactory create(Provider<Context> activityCtxProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new DropdownSheetFactory(activityCtxProvider, apLogAnalyticProvider);
  }

  /**
   * Direct construction path, shared with getBillerProductDialog.
   */
  public static BillerProductDialog newInstance(Context activityCtx,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new BillerProductDialog(activityCtx, apLogAnalytic);
  }

  /**
   * Each call asks both providers again and creates a new dialog. DropdownProductMembersInjector
   * then gets this dialog through its own provider.
   */
  public BillerProductDialog getBillerProductDialog() {
    return newInstance(activityCtxProvider.get(), apLogAnalyticProvider.get());
  }
}
