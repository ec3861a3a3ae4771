/*
 * Copies eight provider-supplied objects into the fields of a
 * PaylaterRepaymentConfirmationFragment, as a Dagger MembersInjector. The providers are only
 * stored when the injector is built, and each injectMembers call reads every one of them exactly
 * once. The two inherited fields are filled first, through BaseActivityMembersInjector, and then
 * the fragment's own six fields are filled through the static setters below. Two distinct
 * AuthCache providers are kept, one for the inherited cache field and one for the fragment's
 * cacheAuth field, so the two fields need not hold the same object.
 */
package app.paylater.repayment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.StatusDialog;
import app.ui.maucashfaq.factory.ConfirmationListAdapter;

public final class MaucashFaqWebviewMembersInjector implements MembersInjector<PaylaterRepaymentConfirmationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the inherited cache field through BaseActivityMembersInjector.injectCache, not the
   * fragment's own cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<PasswordDialog> dlgPasswordProvider;

  private final Provider<StatusDialog> dlgInfoFullscreenProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  private final Provider<ConfirmationListAdapter> adapterProvider;

  /**
   * Same type as cacheProvider but a separate provider, so it fills only the fragment's cacheAuth
   * field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Only stores the providers; no get() runs here, so nothing is resolved until injectMembers is
   * called.
   */
  public MaucashFaqWebviewMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<PasswordDialog> dlgPasswordProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider,
      Provider<ConfirmationListAdapter> adapterProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgPasswordProvider = dlgPasswordProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.spannableHelperProvider = spannableHelperProvider;
    this.adapterProvider = adapterProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Static equivalent of the constructor; arguments must come in the same order, since the two
   * AuthCache providers cannot be told apart by type.
   */
  public static MembersInjector<PaylaterRepaymentConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<PasswordDialog> dlgPasswordProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<DialogSheetInfo> dlgSheetInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider,
      Provider<ConfirmationListAdapter> adapterProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new MaucashFaqWebviewMembersInjector(activityholderlistenerProvider, cacheProvider, dlgPasswordProvider, dlgInfoFullscreenProvider, dlgSheetInfoProvider, spannableHelperProvider, adapterProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(PaylaterRepaymentConfirmationFragment instance) {
    // Superclass fields go first, then subclass fields; each get() may return a fresh or shared
    // object depending on how that provider was bound.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgPassword(instance, dlgPasswordProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectSpannableHelper(instance, spannableHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * The static setters assign the field directly, so these fragment fields must be visible to this
   * package; callers may also use them to set one field without a full injection.
   */
  public static void injectDlgPassword(PaylaterRepaymentConfirmationFragment instance,
      PasswordDialog dlgPassword) {
    instance.dlgPassword = dlgPassword;
  }

  public static void injectAdapter(PaylaterRepaymentConfirmationFragment instance,
      ConfirmationListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCacheAuth(PaylaterRepaymentConfirmationFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgInfoFullscreen(PaylaterRepaymentConfirmationFragment instance,
      StatusDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  public static void injectSpannableHelper(PaylaterRepaymentConfirmationFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void injectDlgSheetInfo(PaylaterRepaymentConfirmationFragment instance,
      DialogSheetInfo dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }
}
