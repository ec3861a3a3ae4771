/*
 * Builds HomeMainViewModel for Dagger from fourteen dependency providers. The constructor or
 * create only stores the providers and resolves none of them. get resolves every provider in
 * parameter order and passes the results to newInstance, which calls the view model constructor.
 * Each get call therefore makes a new view model. Whether the dependencies themselves are shared
 * depends on how each provider is scoped. newInstance also lets a caller that already holds the
 * dependencies build the view model without providers.
 */
package app.ui.promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.account.api.AuthRemoteSource;
import app.account.api.BackendRepository;
import app.account.api.UserRenovationRepository;
import app.account.api.UserRenovationRepository2;
import app.inbox.service.InboxRepository;
import app.notification.IntentDataHandler;
import app.notification.LoginDeviceNotifier;
import app.di.cache.DeepLinkHandler;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;
import app.analytics.settings.ProfileLoadedEventMapper;
import app.analytics.context.MoEngageTracker;

public final class HomeViewModel_Factory implements Factory<HomeMainViewModel> {
  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * First of two DefaultAnalyticsPublisher providers. It feeds the fourth constructor argument and
   * logAnalyticProvider feeds the tenth. Both types fit either slot, so swapping them still
   * compiles but wires each publisher into the wrong place.
   */
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeepLinkHandler> deepLinkServiceProvider;

  private final Provider<IntentDataHandler> transactionNotificationIntentServiceProvider;

  private final Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider;

  /**
   * Its type, UserRenovationRepository2, is distinct from the UserRenovationRepository above. It
   * goes to the eighth constructor argument.
   */
  private final Provider<UserRenovationRepository2> homeRenovationServiceProvider;

  private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  private final Provider<InboxRepository> inboxNotificationServiceProvider;

  private final Provider<MoEngageTracker> apMoEngageProvider;

  /**
   * Stores the providers only and creates no dependency here. Construction stays cheap, and any
   * failure in building a dependency surfaces later, in get.
   */
  public HomeViewModel_Factory(Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider,
      Provider<IntentDataHandler> transactionNotificationIntentServiceProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<InboxRepository> inboxNotificationServiceProvider,
      Provider<MoEngageTracker> apMoEngageProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
    this.transactionNotificationIntentServiceProvider = transactionNotificationIntentServiceProvider;
    this.profileLoadedEventDtoFactoryProvider = profileLoadedEventDtoFactoryProvider;
    this.homeRenovationServiceProvider = homeRenovationServiceProvider;
    this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
    this.inboxNotificationServiceProvider = inboxNotificationServiceProvider;
    this.apMoEngageProvider = apMoEngageProvider;
  }

  /**
   * Static entry point used in place of the constructor. It takes the same fourteen providers in
   * the same order and returns a fresh factory on each call, with no caching.
   */
  public static HomeViewModel_Factory create(Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider,
      Provider<IntentDataHandler> transactionNotificationIntentServiceProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<InboxRepository> inboxNotificationServiceProvider,
      Provider<MoEngageTracker> apMoEngageProvider) {
    return new HomeViewModel_Factory(homeServiceProvider, userRenovationServiceProvider, cacheAuthProvider, apLogAnalyticProvider, deepLinkServiceProvider, transactionNotificationIntentServiceProvider, profileLoadedEventDtoFactoryProvider, homeRenovationServiceProvider, newLoginDeviceServiceProvider, logAnalyticProvider, authenticationNewApiServiceProvider, transactionNewApiServiceProvider, inboxNotificationServiceProvider, apMoEngageProvider);
  }

  /**
   * Arguments map one to one, by position, onto the HomeMainViewModel constructor. Some slots are
   * told apart only by order, such as the two DefaultAnalyticsPublisher values, so reordering them
   * here would compile yet pass the wrong object.
   */
  public static HomeMainViewModel newInstance(BackendRepository homeService,
      UserRenovationRepository userRenovationService, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeepLinkHandler deepLinkService,
      IntentDataHandler transactionNotificationIntentService, ProfileLoadedEventMapper profileLoadedEventDtoFactory,
      UserRenovationRepository2 homeRenovationService, LoginDeviceNotifier newLoginDeviceService,
      DefaultAnalyticsPublisher logAnalytic, AuthRemoteSource authenticationNewApiService,
      TransactionRepository transactionNewApiService,
      InboxRepository inboxNotificationService, MoEngageTracker apMoEngage) {
    return new HomeMainViewModel(homeService, userRenovationService, cacheAuth, apLogAnalytic, deepLinkService, transactionNotificationIntentService, profileLoadedEventDtoFactory, homeRenovationService, newLoginDeviceService, logAnalytic, authenticationNewApiService, transactionNewApiService, inboxNotificationService, apMoEngage);
  }

  @Override
  public HomeMainViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in declaration order,
    // homeServiceProvider first and apMoEngageProvider last. If one of them throws, the later
    // providers are not called and no view model is built. Whether the two publisher arguments end
    // up as one object depends entirely on the providers passed in.
    return newInstance(homeServiceProvider.get(), userRenovationServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deepLinkServiceProvider.get(), transactionNotificationIntentServiceProvider.get(), profileLoadedEventDtoFactoryProvider.get(), homeRenovationServiceProvider.get(), newLoginDeviceServiceProvider.get(), logAnalyticProvider.get(), authenticationNewApiServiceProvider.get(), transactionNewApiServiceProvider.get(), inboxNotificationServiceProvider.get(), apMoEngageProvider.get());
  }
}
