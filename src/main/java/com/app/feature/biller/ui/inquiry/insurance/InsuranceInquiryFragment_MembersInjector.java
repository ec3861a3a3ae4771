/*
 * Fills an InsuranceInquiryFragment's injected fields from nine providers. injectMembers calls
 * get() on each provider and assigns the results in three layers. First the two base fields go
 * through BaseActivityMembersInjector. Then the wait dialog, error dialog and analytics fields go
 * through BaseBillerActivityMembersInjector. Last, the fragment's own auth cache, info sheet, JSON
 * converter and bottom sheet fields are set through the static inject methods here.
 */
package com.app.feature.biller.ui.inquiry.insurance;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class InsuranceInquiryFragment_MembersInjector implements MembersInjector<InsuranceInquiryFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache field. A second AuthCache provider, cacheAuthProvider, feeds the
   * fragment's own cacheAuth field, and each is read separately, so the two fields get whatever
   * their own providers return.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Arguments must keep this order. cacheProvider and cacheAuthProvider share a type, so swapping
   * them still compiles but crosses the two cache fields.
   */
  public InsuranceInquiryFragment_MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Same as the constructor and bound by the same argument order; returns the instance typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<InsuranceInquiryFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new InsuranceInquiryFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, cacheAuthProvider, dlgSheetInfoWithTitleProvider, dataConvertProvider, dialogBottomSheetProvider);
  }

  /**
   * Each static inject method writes one field directly and can be called alone; the fields must
   * be visible from this package.
   */
  public static void injectDataConvert(InsuranceInquiryFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(InsuranceInquiryFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(InsuranceInquiryFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDlgSheetInfoWithTitle(InsuranceInquiryFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  @Override
  public void injectMembers(InsuranceInquiryFragment instance) {
    // Superclass layers are filled before subclass fields, so every inherited field already holds
    // its value by the time the fragment's own fields are set.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // cacheAuth is set from its own provider, separately from the cache set above, even though
    // both hold an AuthCache.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    // get() is called once per provider on each call, so injecting a second fragment pulls a new
    // value from each provider; whether that is a new object depends on the provider.
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
