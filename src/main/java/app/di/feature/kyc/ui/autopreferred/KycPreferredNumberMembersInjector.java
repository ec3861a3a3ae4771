/*
 * Injects an AutoPreferredConfirmationFragment with five provided dependencies. Two share the
 * AuthCache type: cacheProvider feeds the base cache field through BaseActivityMembersInjector,
 * while cacheAuthProvider fills the fragment's own cacheAuth. The two fields hold the same object
 * only if the providers behind them give one. Each static inject method sets one field and works
 * without an injector instance.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class KycPreferredNumberMembersInjector implements MembersInjector<AutoPreferredConfirmationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public KycPreferredNumberMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Arguments pass straight to the constructor in the same order. Swapping the two AuthCache
   * providers would still compile but fill the wrong fields.
   */
  public static MembersInjector<AutoPreferredConfirmationFragment> create(
      Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new KycPreferredNumberMembersInjector(holderProvider, cacheProvider, cacheAuthProvider, dlgWaitProvider, dialogBottomSheetProvider);
  }

  public static void injectCacheAuth(AutoPreferredConfirmationFragment instance,
      AuthCache cacheAuth) {
    // Assigned directly, so cacheAuth, like dialogBottomSheet and dlgWait, must stay accessible to
    // this class.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(AutoPreferredConfirmationFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDlgWait(AutoPreferredConfirmationFragment instance,
      WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(AutoPreferredConfirmationFragment instance) {
    // Base fields are set before the fragment's own, and each provider's get runs once per
    // injectMembers call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
