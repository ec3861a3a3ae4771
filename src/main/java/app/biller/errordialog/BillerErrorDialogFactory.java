/*
 * Builds BillerErrorDialog instances for Dagger from three providers: a Context, a
 * DialogBottomSheet and a DefaultAnalyticsPublisher. An instance of the factory keeps the
 * providers and resolves them on each get. The static create and newInstance let callers build the
 * factory or the dialog directly, without going through a Factory object.
 */
package app.biller.errordialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.dialog.DialogBottomSheet;
import app.analytics.DefaultAnalyticsPublisher;

public final class BillerErrorDialogFactory implements Factory<BillerErrorDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerErrorDialogFactory(Provider<Context> contextProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.contextProvider = contextProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public BillerErrorDialog get() {
    // Each call asks all three providers again and constructs a new dialog, so nothing is cached
    // here; whether the parts are shared depends on how the providers themselves are scoped.
    return newInstance(contextProvider.get(), dialogBottomSheetProvider.get(), apLogAnalyticProvider.get());
  }

  public static BillerErrorDialogFactory create(Provider<Context> contextProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BillerErrorDialogFactory(contextProvider, dialogBottomSheetProvider, apLogAnalyticProvider);
  }

  public static BillerErrorDialog newInstance(Context context,
                                              DialogBottomSheet dialogBottomSheet,
                                              DefaultAnalyticsPublisher apLogAnalytic) {
    return new BillerErrorDialog(context, dialogBottomSheet, apLogAnalytic);
  }
}
