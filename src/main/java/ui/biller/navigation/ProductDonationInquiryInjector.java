/*
 * Sets the injectable fields of a ProductBasedDonationInquiryFragment from eight providers stored
 * by the constructor. injectMembers fills the inherited fields first, two through
 * BaseActivityMembersInjector and three through BaseBillerActivityMembersInjector. It then sets
 * the fragment's own dataConvert, dlgSheetInfo and cacheAuth through the static setters here. Each
 * provider is resolved once per injection call, so any sharing of instances is left to the
 * providers.
 */
package ui.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class ProductDonationInquiryInjector implements MembersInjector<ProductBasedDonationInquiryFragment> {
  private final Provider<HolderProvider> holderProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  /**
   * Separate from cacheProvider even though both supply AuthCache: cacheProvider fills the
   * inherited cache field and this one fills the fragment's cacheAuth field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Two parameters share the AuthCache type, so a swapped order still compiles; keep this order in
   * step with create.
   */
  public ProductDonationInquiryInjector(Provider<HolderProvider> holderProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.holderProvider = holderProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<ProductBasedDonationInquiryFragment> create(
      Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new ProductDonationInquiryInjector(holderProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoProvider, cacheAuthProvider);
  }

  /**
   * Static setters write fragment fields directly and need no injector, so any one of them can set
   * a single field by itself.
   */
  public static void injectDataConvert(ProductBasedDonationInquiryFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(ProductBasedDonationInquiryFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgSheetInfo(ProductBasedDonationInquiryFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  @Override
  public void injectMembers(ProductBasedDonationInquiryFragment instance) {
    // Inherited fields are set first and the fragment's own fields last, which puts the subclass
    // fields after every base-class field.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, holderProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    // This field comes from cacheAuthProvider; the inherited cache field was filled from
    // cacheProvider above.
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}
