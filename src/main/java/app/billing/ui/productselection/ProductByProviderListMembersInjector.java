/*
 * Fills the dlgWait and apLogAnalytic fields of a ProductSelectionView. create() stores the two
 * providers, and injectMembers asks each one for a value and passes it to the static setter for
 * that field.
 */
package app.billing.ui.productselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.ui.dialog.WaitDialog;

public final class ProductByProviderListMembersInjector implements MembersInjector<ProductSelectionView> {
  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ProductByProviderListMembersInjector(Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<ProductSelectionView> create(
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ProductByProviderListMembersInjector(dlgWaitProvider, apLogAnalyticProvider);
  }

  @Override
  public void injectMembers(ProductSelectionView instance) {
    injectDlgWait(instance, dlgWaitProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }

  /**
   * The static setters write the field directly, so the field must be visible to this package.
   * They can also be called with a value obtained elsewhere, bypassing the providers.
   */
  public static void injectDlgWait(ProductSelectionView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(ProductSelectionView instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
