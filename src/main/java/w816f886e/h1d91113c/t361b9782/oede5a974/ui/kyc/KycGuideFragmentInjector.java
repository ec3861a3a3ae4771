/*
 * Fills a KycSelfieGuideFragment's fields from four providers. The holder listener and cache go
 * through BaseActivityMembersInjector, and the guide helper and bottom sheet go through this
 * class's own static setters. The constructor and create only store the providers. No dependency
 * is fetched until injectMembers runs, and then each provider is asked exactly once.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.KycGuideHelper;

public final class KycGuideFragmentInjector implements MembersInjector<KycSelfieGuideFragment> {
  private final Provider<HolderProvider> activityHolderListenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<KycGuideHelper> dlgSheetKycGuideProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public KycGuideFragmentInjector(Provider<HolderProvider> activityHolderListenerProvider,
      Provider<AuthCache> cacheProvider, Provider<KycGuideHelper> dlgSheetKycGuideProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityHolderListenerProvider = activityHolderListenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetKycGuideProvider = dlgSheetKycGuideProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  public static MembersInjector<KycSelfieGuideFragment> create(
      Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider,
      Provider<KycGuideHelper> dlgSheetKycGuideProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new KycGuideFragmentInjector(activityHolderListenerProvider, cacheProvider, dlgSheetKycGuideProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(KycSelfieGuideFragment instance) {
    // Fields are set in this order: holder listener, cache, guide helper, then bottom sheet. The
    // setters only assign, so the order matters only if a provider's get has side effects.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityHolderListenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    KycGuideFragmentInjector.setDlgSheetKycGuide(instance, dlgSheetKycGuideProvider.get());
    KycGuideFragmentInjector.setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * Assigns the bottom sheet without a null check; it is public and static, so it can be called
   * apart from injectMembers.
   */
  public static void setDialogBottomSheet(KycSelfieGuideFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  /**
   * Assigns the guide helper the same way, with no null check.
   */
  public static void setDlgSheetKycGuide(KycSelfieGuideFragment instance,
      KycGuideHelper dlgSheetKycGuide) {
    instance.dlgSheetKycGuide = dlgSheetKycGuide;
  }
}
