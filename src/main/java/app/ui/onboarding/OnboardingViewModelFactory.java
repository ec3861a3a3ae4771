/*
 * Dagger factory that builds an OnboardingViewModel from seven providers. The constructor and
 * create only store the providers. Each get call pulls one value from every provider and passes
 * them to newInstance, which calls the view model constructor. Whether those values are shared
 * between view models depends on how each provider is scoped, not on this class.
 */
package app.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.account.api.BackendRepository;
import app.account.api.UserRenovationRepository2;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;
import app.analytics.settings.ProfileDateMapper;
import app.analytics.settings.ProfileLoadedEventMapper;

public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get runs.
   */
  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider;

  private final Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider;

  private final Provider<UserRenovationRepository2> homeRenovationServiceProvider;

  /**
   * All seven providers are stored as given; none is checked for null or called here.
   */
  public OnboardingViewModelFactory(Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<BackendRepository> homeServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider) {
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.profileLoadedEventDtoFactoryProvider = profileLoadedEventDtoFactoryProvider;
    this.additionalProfileLoadedEventDtoFactoryProvider = additionalProfileLoadedEventDtoFactoryProvider;
    this.homeRenovationServiceProvider = homeRenovationServiceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Builds a new view model on every call, reading the providers in constructor parameter order,
    // from the auth remote source to the renovation repository.
    return newInstance(authenticationNewApiServiceProvider.get(), homeServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), profileLoadedEventDtoFactoryProvider.get(), additionalProfileLoadedEventDtoFactoryProvider.get(), homeRenovationServiceProvider.get());
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static OnboardingViewModelFactory create(
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<BackendRepository> homeServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider) {
    return new OnboardingViewModelFactory(authenticationNewApiServiceProvider, homeServiceProvider, cacheAuthProvider, apLogAnalyticProvider, profileLoadedEventDtoFactoryProvider, additionalProfileLoadedEventDtoFactoryProvider, homeRenovationServiceProvider);
  }

  /**
   * Builds the view model directly from values already resolved, without touching any provider, so
   * no factory instance is needed.
   */
  public static OnboardingViewModel newInstance(AuthRemoteSource authenticationNewApiService,
      BackendRepository homeService, AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic,
      ProfileLoadedEventMapper profileLoadedEventDtoFactory,
      ProfileDateMapper additionalProfileLoadedEventDtoFactory,
      UserRenovationRepository2 homeRenovationService) {
    return new OnboardingViewModel(authenticationNewApiService, homeService, cacheAuth, apLogAnalytic, profileLoadedEventDtoFactory, additionalProfileLoadedEventDtoFactory, homeRenovationService);
  }
}
