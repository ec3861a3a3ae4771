/*
 * Fills the injectable fields of a PaylaterTenorListFragment from nine providers given at
 * construction. injectMembers first sets the two inherited fields through
 * BaseActivityMembersInjector, then sets the seven fields of the fragment itself through the
 * static setters. It calls get() on each provider once per injection. The static setters also let
 * other code assign a single field without an injector instance.
 */
package app.paylater.payment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.ui.payment.factory.TenorListAdapter;
import app.di.core.cache.AuthCache;

/**
 * Implementasi {@link MembersInjector} yang mengisi field injeksi
 * pada {@link PaylaterTenorListFragment}.
 */
public final class PaylaterPaymentTenorMembersInjector implements MembersInjector<PaylaterTenorListFragment> {
  /**
   * This feeds an inherited field, which is set through BaseActivityMembersInjector rather than
   * through a setter in this class.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * This feeds the inherited cache field. cacheAuthProvider, a separate provider, feeds the
   * fragment's own cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<TenorListAdapter> tenorListAdapterProvider;

  private final Provider<PasswordDialog> dlgPasswordProvider;

  private final Provider<StatusDialog> dlgInfoFullscreenProvider;

  /**
   * This is the second AuthCache source, used only for the cacheAuth field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public PaylaterPaymentTenorMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<TenorListAdapter> tenorListAdapterProvider,
      Provider<PasswordDialog> dlgPasswordProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.tenorListAdapterProvider = tenorListAdapterProvider;
    this.dlgPasswordProvider = dlgPasswordProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<PaylaterTenorListFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<TenorListAdapter> tenorListAdapterProvider,
      Provider<PasswordDialog> dlgPasswordProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<AuthCache> cacheAuthProvider) {
    // It builds exactly what the constructor builds, but the declared return type hides the
    // concrete class from callers.
    return new PaylaterPaymentTenorMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoWithTitleProvider, dlgSheetInfoProvider, dlgWaitProvider, tenorListAdapterProvider, dlgPasswordProvider, dlgInfoFullscreenProvider, cacheAuthProvider);
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.dlgPassword}.
   */
  public static void setDlgPassword(PaylaterTenorListFragment instance,
      PasswordDialog dlgPassword) {
    // Each setter writes the field directly with no null check, so the target fields must be
    // visible from this package.
    instance.dlgPassword = dlgPassword;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.cacheAuth}.
   */
  public static void setCacheAuth(PaylaterTenorListFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.tenorListAdapter}.
   */
  public static void setTenorListAdapter(PaylaterTenorListFragment instance,
      TenorListAdapter tenorListAdapter) {
    instance.tenorListAdapter = tenorListAdapter;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.dlgInfoFullscreen}.
   */
  public static void setDlgInfoFullscreen(PaylaterTenorListFragment instance,
      StatusDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.dlgSheetInfo}.
   */
  public static void setDlgSheetInfo(PaylaterTenorListFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.dlgSheetInfoWithTitle}.
   */
  public static void setDlgSheetInfoWithTitle(PaylaterTenorListFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  /**
   * Injeksi field {@code PaylaterTenorListFragment.dlgWait}.
   */
  public static void setDlgWait(PaylaterTenorListFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(PaylaterTenorListFragment instance) {
    // The two inherited fields are filled first. Each get() may return a new object or a shared
    // one, depending on how its provider was bound.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The fragment's own fields follow. If any get() throws, every field after it stays unset.
    setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
    setTenorListAdapter(instance, tenorListAdapterProvider.get());
    setDlgPassword(instance, dlgPasswordProvider.get());
    setDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    // cacheAuth comes from its own provider, so it need not be the same AuthCache as the inherited
    // cache set above.
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}
