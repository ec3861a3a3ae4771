/*
 * Fills a ReferralCodeFragment from five providers. The holder listener and cache go through
 * BaseActivityMembersInjector, then the sheet info dialog, content resolver helper and share
 * helper are assigned directly by this class's static setters. Providers are only stored at
 * construction and are resolved once per injectMembers call.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.di.common.ContentResolverHelper;
import app.di.common.ShareHelper;
import app.di.core.cache.AuthCache;

public final class ProfileReferralMembersInjector implements MembersInjector<ReferralCodeFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<ShareHelper> shareIntentHelperProvider;

  public ProfileReferralMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<ShareHelper> shareIntentHelperProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.shareIntentHelperProvider = shareIntentHelperProvider;
  }

  public static MembersInjector<ReferralCodeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<ShareHelper> shareIntentHelperProvider) {
    // All five parameter types differ, so reordering the arguments here would not compile rather
    // than silently misassign a field.
    return new ProfileReferralMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, contentResolverHelperProvider, shareIntentHelperProvider);
  }

  @Override
  public void injectMembers(ReferralCodeFragment instance) {
    // Order is the two inherited members first, then the dialog, the resolver helper and the share
    // helper, regardless of where their setters are declared below.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectContentResolverHelper(instance, contentResolverHelperProvider.get());
    injectShareIntentHelper(instance, shareIntentHelperProvider.get());
  }

  /**
   * Stores the ShareHelper in shareIntentHelper; like the other setters here, it is a plain field
   * write with no null check.
   */
  public static void injectShareIntentHelper(ReferralCodeFragment instance,
      ShareHelper shareIntentHelper) {
    instance.shareIntentHelper = shareIntentHelper;
  }

  public static void injectDlgSheetInfo(ReferralCodeFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectContentResolverHelper(ReferralCodeFragment instance,
      ContentResolverHelper contentResolverHelper) {
    instance.contentResolverHelper = contentResolverHelper;
  }
}
