/*
 * Fills the injectable fields of a BillerRecurringFailedFragment from six providers that are
 * captured at construction. injectMembers sets the two base fields through
 * BaseActivityMembersInjector. It then sets the dialog and auth-cache fields through this class's
 * own static setters. Each injection pulls one value from every provider. The static setters write
 * straight to the fragment's fields, so they can also be called alone with values the caller
 * already has.
 */
package ui.recurringbill;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.RecurringMenuDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class RecurringBillStarterMembersInjector implements MembersInjector<BillerRecurringFailedFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base cache field through BaseActivityMembersInjector. cacheAuthProvider has the same
   * type but separately feeds the fragment's cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public RecurringBillStarterMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetBillerRecurringProvider = dlgSheetBillerRecurringProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface. Argument order must match
   * the constructor: two parameters share the AuthCache type, so swapping them would still compile
   * and would fill the wrong fields.
   */
  public static MembersInjector<BillerRecurringFailedFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<RecurringMenuDialog> dlgSheetBillerRecurringProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new RecurringBillStarterMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetBillerRecurringProvider, dlgWaitProvider, dlgSheetInfoWithTitleProvider, cacheAuthProvider);
  }

  /**
   * Calls get() on each provider once per injection, so unscoped bindings give each fragment its
   * own dialog objects. Base fields are set before the fragment's own fields.
   */
  @Override
  public void injectMembers(BillerRecurringFailedFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetBillerRecurring(instance, dlgSheetBillerRecurringProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectCacheAuth(BillerRecurringFailedFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgSheetBillerRecurring(BillerRecurringFailedFragment instance,
      RecurringMenuDialog dlgSheetBillerRecurring) {
    instance.dlgSheetBillerRecurring = dlgSheetBillerRecurring;
  }

  public static void injectDlgWait(BillerRecurringFailedFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDlgSheetInfoWithTitle(BillerRecurringFailedFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}
