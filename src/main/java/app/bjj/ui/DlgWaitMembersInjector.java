/*
 * Fills the dependencies of an OtpErrorFragment from four providers: injectMembers fetches each
 * once per call, sets the two base-class fields through BaseActivityMembersInjector, then dlgWait
 * and cacheAuth through this class's static setters, which can also be called directly.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class DlgWaitMembersInjector implements MembersInjector<OtpErrorFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  /**
   * A second AuthCache provider, separate from cacheProvider; it fills cacheAuth, while
   * cacheProvider fills the base-class cache field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public DlgWaitMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<OtpErrorFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider) {
    // Each call builds a new injector; the providers are stored, not queried, until injection.
    return new DlgWaitMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(OtpErrorFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectCacheAuth(OtpErrorFragment instance, AuthCache cacheAuth) {
    // Assigns without checking, so a null argument leaves the field null.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgWait(OtpErrorFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
