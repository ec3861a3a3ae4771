/*
 * Builds OtherMenuViewModel for Dagger. get and createViewModel each take one analytics publisher
 * and one deep-link handler from their providers and hand them to newInstance, which calls the
 * constructor. Nothing is cached, so every get returns a new view model.
 */
package app.ui.othermenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.cache.DeepLinkHandler;
import app.analytics.DefaultAnalyticsPublisher;

public final class OtherMenuViewModelFactory implements Factory<OtherMenuViewModel> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeepLinkHandler> deepLinkServiceProvider;

  public OtherMenuViewModelFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  public static OtherMenuViewModelFactory create(
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider) {
    return new OtherMenuViewModelFactory(apLogAnalyticProvider, deepLinkServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers.
   */
  public static OtherMenuViewModel newInstance(DefaultAnalyticsPublisher apLogAnalytic,
      DeepLinkHandler deepLinkService) {
    return new OtherMenuViewModel(apLogAnalytic, deepLinkService);
  }

  /**
   * Delegates so that Dagger's Factory interface and direct callers share one creation path.
   */
  @Override
  public OtherMenuViewModel get() {
    return createViewModel();
  }

  public OtherMenuViewModel createViewModel() {
    return newInstance(apLogAnalyticProvider.get(), deepLinkServiceProvider.get());
  }
}
