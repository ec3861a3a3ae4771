/*
 * Dagger members injector that fills the injectable fields of an OtpVerificationFragment from six
 * providers. injectMembers sets two fields via BaseActivityMembersInjector, then activityHolder,
 * cacheAuth, dlgWait and gpsTracker through the static setters, with one get() per provider per
 * call. The call order differs from the order the setters are declared in: cacheAuth is set before
 * dlgWait.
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
public final class StatusFragmentMembersInjector implements MembersInjector<OtpVerificationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  // Same HolderProvider type as activityholderlistenerProvider but a separate provider, used only
  // for the fragment's own activityHolder field.
  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  // Parameters include pairs of equal type (two HolderProvider, two AuthCache), so the compiler
  // does not catch swapped arguments; callers must keep this order, which create() repeats.
  public StatusFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  public static MembersInjector<OtpVerificationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider) {
    return new StatusFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, cacheAuthProvider, dlgWaitProvider, gpsTrackerProvider);
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // The BaseActivityMembersInjector fields come first, then the fragment's own; each get() may
    // build a fresh object or return a shared one depending on the binding's scope.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
  }

  // Public static setters let one field be assigned without an injector instance; each writes the
  // field directly, so the field must be reachable from this package.
  public static void injectActivityHolder(OtpVerificationFragment instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(OtpVerificationFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectCacheAuth(OtpVerificationFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectGpsTracker(OtpVerificationFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }
}
