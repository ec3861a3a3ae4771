/*
 * Dagger members injector that fills the injectable fields of a LoginPageFragment from five
 * providers. injectMembers first sets two fields through BaseActivityMembersInjector, then the
 * wait dialog, auth cache and location tracker fields through this class's own static setters.
 * Each provider's get() runs once per injectMembers call, in that order.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgetPasswordMembersInjector implements MembersInjector<LoginPageFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  // Second AuthCache provider, separate from cacheProvider: the cache field and cacheAuth are
  // filled from independent get() calls, so whether they hold the same object depends on each
  // provider's binding.
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  public ForgetPasswordMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  public static MembersInjector<LoginPageFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    return new ForgetPasswordMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, cacheAuthProvider, gpsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginPageFragment instance) {
    // The fields handled by BaseActivityMembersInjector are set first, so they already hold their
    // values when the fragment's own fields are assigned.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
  }

  // Static and public so a single field can be set without an injector instance; it assigns the
  // field directly, so dlgWait must stay visible from this package.
  public static void injectDlgWait(LoginPageFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectCacheAuth(LoginPageFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectGpsTracker(LoginPageFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }
}
