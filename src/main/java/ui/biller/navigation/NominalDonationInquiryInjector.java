/*
 * Sets every injectable field of a BillerZakatNominalFragment from nine providers stored by the
 * constructor. injectMembers works from the top of the class hierarchy down: two fields through
 * BaseActivityMembersInjector, three through BaseBillerActivityMembersInjector, then the four
 * fields declared on the fragment itself through the static setters in this class. Each provider
 * is resolved once per injectMembers call, so whether two fragments share an object depends on the
 * provider.
 */
package ui.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.FloatingDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;
import contactpicker.ui.BaseBillerActivityMembersInjector;

/**
 * Field injector for BillerZakatNominalFragment. It sets the same base-class fields as
 * the product variant and also fills a FloatingDialog.
 */
public final class NominalDonationInquiryInjector implements MembersInjector<BillerZakatNominalFragment> {
  private final Provider<HolderProvider> holderProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<FloatingDialog> dlgFloatingProvider;

  /**
   * A second AuthCache provider, separate from cacheProvider: cacheProvider fills the inherited
   * cache field and this one fills the fragment's own cacheAuth field. The two may or may not
   * yield the same object.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * The argument order has to match create and the field list; the two AuthCache providers share a
   * type, so swapping them still compiles but fills the wrong fields.
   */
  public NominalDonationInquiryInjector(Provider<HolderProvider> holderProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<FloatingDialog> dlgFloatingProvider, Provider<AuthCache> cacheAuthProvider) {
    this.holderProvider = holderProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgFloatingProvider = dlgFloatingProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Each static setter writes one fragment field directly and needs no injector instance, so the
   * field must be visible from this package.
   */
  public static void injectDlgFloating(BillerZakatNominalFragment instance,
      FloatingDialog dlgFloating) {
    instance.dlgFloating = dlgFloating;
  }

  public static MembersInjector<BillerZakatNominalFragment> create(
      Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<FloatingDialog> dlgFloatingProvider, Provider<AuthCache> cacheAuthProvider) {
    return new NominalDonationInquiryInjector(holderProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoProvider, dlgFloatingProvider, cacheAuthProvider);
  }

  public static void injectDataConvert(BillerZakatNominalFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(BillerZakatNominalFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgSheetInfo(BillerZakatNominalFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Inherited fields are set first and the fragment's own fields last, following the class
   * hierarchy from base to subclass.
   */
  @Override
  public void injectMembers(BillerZakatNominalFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, holderProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgFloating(instance, dlgFloatingProvider.get());
    // This uses cacheAuthProvider, not the cacheProvider that filled the inherited cache field
    // above.
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}
