/*
 * Dagger members injector for PdamPaymentFragment. The constructor, or its static alias create(),
 * stores eight providers, and each injectMembers call pulls one value from every provider and
 * writes it into the fragment. Five values go through static setters of
 * BaseActivityMembersInjector and BaseBillerActivityMembersInjector, and the other three through
 * this class's own static setters, which assign the fragment's fields directly. These setters can
 * also be called on their own, without an injector instance.
 */
package ui.billerpdam;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogBottomSheet;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

/**
 * Fills the fields of a PdamPaymentFragment. Fields inherited from the base classes are set
 * through their own injectors first, then the fragment's own fields.
 */
public final class PdamInquiryFragmentMembersInjector implements MembersInjector<PdamPaymentFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache field; cacheAuthProvider is a separate provider of the same
   * AuthCache type.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Feeds the fragment's own cacheAuth field, so cache and cacheAuth can hold different objects
   * depending on how each provider is scoped.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public PdamInquiryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * The arguments must be in the same order as the constructor's, since several share a type (two
   * AuthCache providers) and a swap would still compile.
   */
  public static MembersInjector<PdamPaymentFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider) {
    return new PdamInquiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dialogBottomSheetProvider, dataConvertProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(PdamPaymentFragment instance) {
    // Every provider is queried on each call, so injecting a second fragment fetches values anew,
    // subject to each provider's scope.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * No null check is made, so a null dataConvert is stored as given.
   */
  public static void injectDataConvert(PdamPaymentFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(PdamPaymentFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  /**
   * Static, like the other setters, so the field can be set without building this injector.
   */
  public static void injectDialogBottomSheet(PdamPaymentFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}
