/*
 * Fills a NewRegisterRePinFragment's dependencies from five Providers. injectMembers routes the
 * listener and cache to BaseActivityMembersInjector, then sets the wait dialog, bottom sheet and
 * auth cache through the static setters here, calling each provider's get() once.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;

public final class NewRegisterRePinFragmentInjector implements MembersInjector<NewRegisterRePinFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * A second AuthCache source, separate from cacheProvider: this one fills cacheAuth while
   * cacheProvider fills the base-level cache. Whether the two fields hold the same object depends
   * on how the providers are bound.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers. Swapping the two
   * AuthCache parameters would compile but would cross the fields.
   */
  public NewRegisterRePinFragmentInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<NewRegisterRePinFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new NewRegisterRePinFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider, cacheAuthProvider);
  }

  public static void injectCacheAuth(NewRegisterRePinFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(NewRegisterRePinFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDlgWait(NewRegisterRePinFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(NewRegisterRePinFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}
