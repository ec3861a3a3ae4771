/*
 * Populates a LoginPhoneFragment's fields from six Providers captured at construction.
 * injectMembers first sets the listener and cache through BaseActivityMembersInjector, then sets
 * the wait dialog, biller cache, auth cache and bottom sheet through the static setters here. Two
 * providers yield AuthCache: cacheProvider feeds the base-level field and cacheAuthProvider the
 * fragment's cacheAuth, each through its own get() call.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.core.cache.BillerCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;

public final class CacheBillerInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public CacheBillerInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<LoginPhoneFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new CacheBillerInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, cacheBillerProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  /**
   * Writes only this one field and assigns whatever it is passed, including null.
   */
  public static void injectCacheBiller(LoginPhoneFragment instance,
      BillerCache cacheBiller) {
    instance.cacheBiller = cacheBiller;
  }

  public static void injectCacheAuth(LoginPhoneFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(LoginPhoneFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDlgWait(LoginPhoneFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCacheBiller(instance, cacheBillerProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
