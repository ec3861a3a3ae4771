/*
 * Fills the injectable fields of a BpjsTkInquiryFragment from twelve providers supplied at
 * construction. injectMembers asks each provider for one value per call and hands it to a setter.
 * The first two values go through BaseActivityMembersInjector, and the other ten are written
 * straight into the fragment's fields by the static inject methods below, which can also be called
 * one at a time. The setters assign without checks, so the fragment's fields must be visible to
 * this package, and a null value is stored as given.
 */
package app.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogBottomSheet;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import app.ui.bpjsinquiry.factory.OptionDialog;
import app.payment.model4.Product;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;

public final class BpjsTkInquiryFragmentMembersInjector implements MembersInjector<BpjsTkInquiryFragment> {
  /**
   * Each field holds a provider, not a value, so a fresh get happens on every injectMembers call;
   * whether that yields a new object depends on the binding behind it.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Same type as cacheProvider but a separate provider: its value goes to the fragment's cacheAuth
   * field, while cacheProvider's value goes through BaseActivityMembersInjector.injectCache.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * The two OptionDialog providers differ only in type argument, Product versus String, and fill
   * bpjsTkProductDialog and bpjsTkPembayaranHinggaDialog respectively.
   */
  private final Provider<OptionDialog<Product>> bpjsTkProductDialogProvider;

  private final Provider<OptionDialog<String>> bpjsTkPembayaranHinggaDialogProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  /**
   * Stores the providers without null checks; a null provider shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public BpjsTkInquiryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<OptionDialog<Product>> bpjsTkProductDialogProvider,
      Provider<OptionDialog<String>> bpjsTkPembayaranHinggaDialogProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.bpjsTkProductDialogProvider = bpjsTkProductDialogProvider;
    this.bpjsTkPembayaranHinggaDialogProvider = bpjsTkPembayaranHinggaDialogProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
  }

  /**
   * Returns a new injector on each call, unlike the singleton factories in this package. Arguments
   * go to the constructor in the same order, so swapping the two AuthCache providers would still
   * compile but fill the wrong fields.
   */
  public static MembersInjector<BpjsTkInquiryFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<OptionDialog<Product>> bpjsTkProductDialogProvider,
      Provider<OptionDialog<String>> bpjsTkPembayaranHinggaDialogProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider) {
    return new BpjsTkInquiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, bpjsTkProductDialogProvider, bpjsTkPembayaranHinggaDialogProvider, dlgSheetInfoWithTitleProvider, dlgWaitProvider, apLogAnalyticProvider, dataConvertProvider, apRemoteConfigProvider, dialogBottomSheetProvider, billerErrorDialogProvider);
  }

  /**
   * Calling this twice on one fragment asks every provider again and passes the new values on,
   * replacing the ten fields set directly here.
   */
  @Override
  public void injectMembers(BpjsTkInquiryFragment instance) {
    // The first two go through BaseActivityMembersInjector, which sets fields shared with other fragments;
    // the rest go to this fragment's own fields. Providers are asked in this order, so any objects
    // they create are built in this order too.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
    injectCacheAuth(instance, this.cacheAuthProvider.get());
    injectBpjsTkProductDialog(instance, this.bpjsTkProductDialogProvider.get());
    injectBpjsTkPembayaranHinggaDialog(instance, this.bpjsTkPembayaranHinggaDialogProvider.get());
    injectDlgSheetInfoWithTitle(instance, this.dlgSheetInfoWithTitleProvider.get());
    injectDlgWait(instance, this.dlgWaitProvider.get());
    injectApLogAnalytic(instance, this.apLogAnalyticProvider.get());
    injectDataConvert(instance, this.dataConvertProvider.get());
    injectApRemoteConfig(instance, this.apRemoteConfigProvider.get());
    injectDialogBottomSheet(instance, this.dialogBottomSheetProvider.get());
    // Last assignment; if any earlier provider throws, the fields after it stay unset and the
    // fragment is left partly injected.
    injectBillerErrorDialog(instance, this.billerErrorDialogProvider.get());
  }

  /**
   * Each static setter writes one field directly and checks nothing, so passing null clears that
   * field.
   */
  public static void injectApRemoteConfig(BpjsTkInquiryFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectDataConvert(BpjsTkInquiryFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(BpjsTkInquiryFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectBpjsTkProductDialog(BpjsTkInquiryFragment instance,
      OptionDialog<Product> bpjsTkProductDialog) {
    instance.bpjsTkProductDialog = bpjsTkProductDialog;
  }

  public static void injectDialogBottomSheet(BpjsTkInquiryFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectBpjsTkPembayaranHinggaDialog(BpjsTkInquiryFragment instance,
      OptionDialog<String> bpjsTkPembayaranHinggaDialog) {
    instance.bpjsTkPembayaranHinggaDialog = bpjsTkPembayaranHinggaDialog;
  }

  public static void injectDlgSheetInfoWithTitle(BpjsTkInquiryFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectBillerErrorDialog(BpjsTkInquiryFragment instance,
      BillerErrorDialog billerErrorDialog) {
    instance.billerErrorDialog = billerErrorDialog;
  }

  public static void injectDlgWait(BpjsTkInquiryFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(BpjsTkInquiryFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
