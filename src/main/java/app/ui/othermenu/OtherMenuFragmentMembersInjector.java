/*
 * Fills an OtherMenuFragment's injectable fields from six providers. injectMembers takes one value
 * from each provider in turn and assigns it. Two go through BaseActivityMembersInjector helpers
 * for inherited fields, and four go through this class's static setters. The setters write the
 * fragment's fields directly, so those fields must be reachable from this package. create is a
 * static route to the constructor.
 */
package app.ui.othermenu;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.banner.adapter.OtherMenuAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Holds providers, not values, so each injectMembers call asks every provider again; whether that
 * yields new objects depends on the providers.
 */
public final class OtherMenuFragmentMembersInjector implements MembersInjector<OtherMenuFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<OtherMenuAdapter> otherMenuCategoryAdapterProvider;

  /**
   * Stores the providers without calling any of them, so building the injector resolves no
   * dependency; a null provider fails only when injectMembers reaches it.
   */
  public OtherMenuFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<OtherMenuAdapter> otherMenuCategoryAdapterProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.otherMenuCategoryAdapterProvider = otherMenuCategoryAdapterProvider;
  }

  public static MembersInjector<OtherMenuFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<OtherMenuAdapter> otherMenuCategoryAdapterProvider) {
    return new OtherMenuFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, apRemoteConfigProvider, apLogAnalyticProvider, otherMenuCategoryAdapterProvider);
  }

  /**
   * Inherited fields are set before the fragment's own. If a provider throws, the fields after it
   * stay unset while earlier ones remain assigned.
   */
  @Override
  public void injectMembers(OtherMenuFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectOtherMenuCategoryAdapter(instance, otherMenuCategoryAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null value from a provider is
   * stored as is.
   */
  public static void injectOtherMenuCategoryAdapter(OtherMenuFragment instance,
      OtherMenuAdapter otherMenuCategoryAdapter) {
    instance.otherMenuCategoryAdapter = otherMenuCategoryAdapter;
  }

  public static void injectApRemoteConfig(OtherMenuFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectDlgWait(OtherMenuFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(OtherMenuFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
