/*
 * Fills the injectable fields of a BillerOthersFragment from seven providers. injectMembers calls
 * get() on each provider once per call. It sets the two inherited fields through
 * BaseActivityMembersInjector first, then the fragment's own five fields through the static
 * setters here. Those setters only assign the field, so a single field can be set without building
 * the whole injector.
 */
package app.biller.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.billerhours.BillerHoursChecker;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.dialog.WaitDialog;

public final class BillerOthersMembersInjector implements MembersInjector<BillerOthersFragment> {
  /**
   * The holder listener is set through the base-class injector, not through a setter of this
   * class.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Arguments are positional and stored unchanged; callers must pass the providers in exactly this
   * order.
   */
  public BillerOthersMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerOperationalHoursCheckerProvider = billerOperationalHoursCheckerProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  /**
   * Static equivalent of the constructor. It returns the interface type, so callers see only
   * injectMembers.
   */
  public static MembersInjector<BillerOthersFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new BillerOthersMembersInjector(activityholderlistenerProvider, cacheProvider, apRemoteConfigProvider, apLogAnalyticProvider, dlgWaitProvider, billerOperationalHoursCheckerProvider, dataConvertProvider);
  }

  @Override
  public void injectMembers(BillerOthersFragment fragment) {
    // Inherited fields go first, so they are already set when the fragment's own fields are
    // assigned; a provider that throws leaves every later field unset.
    BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
    injectApRemoteConfig(fragment, apRemoteConfigProvider.get());
    injectApLogAnalytic(fragment, apLogAnalyticProvider.get());
    // The wait dialog comes from its own provider on each injection, so whether instances are
    // shared depends on that provider's binding.
    injectDlgWait(fragment, dlgWaitProvider.get());
    injectBillerOperationalHoursChecker(fragment, billerOperationalHoursCheckerProvider.get());
    injectDataConvert(fragment, dataConvertProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package; no null check
   * is made.
   */
  public static void injectBillerOperationalHoursChecker(BillerOthersFragment instance,
      BillerHoursChecker billerOperationalHoursChecker) {
    instance.billerOperationalHoursChecker = billerOperationalHoursChecker;
  }

  public static void injectApRemoteConfig(BillerOthersFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectDataConvert(BillerOthersFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectDlgWait(BillerOthersFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(BillerOthersFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
