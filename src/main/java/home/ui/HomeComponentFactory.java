/*
 * Builds HomeComponent instances for Dagger from eighteen dependencies. The constructor and create
 * only store one Provider per dependency. get and createComponent call each provider's get once,
 * in a fixed order, and hand the results to newInstance. newInstance passes them positionally to
 * the HomeComponent constructor. Nothing is cached here, so each get builds a new HomeComponent;
 * whether its dependencies are shared depends on the providers.
 */
package home.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.app.config.ConfigurationManager;
import app.transaction.repository.TransactionRepository;
import app.bjj.service.UserApiRepository;
import app.config.di.HomeRepository;
import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository;
import app.inbox.service.InboxRepository;
import mitalor.MitalorService;
import app.notification.LoginDeviceNotifier;
import app.di.cache.DeepLinkHandler;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;
import app.analytics.settings.ProfileDateMapper;
import app.analytics.settings.ProfileLoadedEventMapper;
import app.analytics.context.MoEngageTracker;

public final class HomeComponentFactory implements Factory<HomeComponent> {
  /**
   * One field per constructor parameter, in the same order. Each holds a provider rather than a
   * value, so no dependency is resolved until createComponent runs.
   */
  private final Provider<HomeRepository> homeServiceProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  private final Provider<InboxRepository> inboxNotificationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<MoEngageTracker> apMoEngageProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeepLinkHandler> deepLinkServiceProvider;

  private final Provider<TransactionRepository> billerServiceProvider;

  /**
   * These two mapper providers are separate dependencies with different types; both feed the
   * component side by side.
   */
  private final Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider;

  private final Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  /**
   * Only assigns fields. Building the factory calls no provider, and a null provider is not caught
   * here but only later, when createComponent dereferences it.
   */
  public HomeComponentFactory(Provider<HomeRepository> homeServiceProvider,
      Provider<MitalorService> mitalorServiceProvider,
      Provider<InboxRepository> inboxNotificationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<MoEngageTracker> apMoEngageProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider,
      Provider<TransactionRepository> billerServiceProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.inboxNotificationServiceProvider = inboxNotificationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apMoEngageProvider = apMoEngageProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
    this.billerServiceProvider = billerServiceProvider;
    this.profileLoadedEventDtoFactoryProvider = profileLoadedEventDtoFactoryProvider;
    this.additionalProfileLoadedEventDtoFactoryProvider = additionalProfileLoadedEventDtoFactoryProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.newLoginDeviceServiceProvider = newLoginDeviceServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
  }

  /**
   * Takes exactly the constructor's parameters in the same order and adds nothing but a static
   * entry point.
   */
  public static HomeComponentFactory create(Provider<HomeRepository> homeServiceProvider,
      Provider<MitalorService> mitalorServiceProvider,
      Provider<InboxRepository> inboxNotificationServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<MoEngageTracker> apMoEngageProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeepLinkHandler> deepLinkServiceProvider,
      Provider<TransactionRepository> billerServiceProvider,
      Provider<ProfileLoadedEventMapper> profileLoadedEventDtoFactoryProvider,
      Provider<ProfileDateMapper> additionalProfileLoadedEventDtoFactoryProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<LoginDeviceNotifier> newLoginDeviceServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    return new HomeComponentFactory(homeServiceProvider, mitalorServiceProvider, inboxNotificationServiceProvider, cacheAuthProvider, apMoEngageProvider, apLogAnalyticProvider, deepLinkServiceProvider, billerServiceProvider, profileLoadedEventDtoFactoryProvider, additionalProfileLoadedEventDtoFactoryProvider, authenticationNewApiServiceProvider, newLoginDeviceServiceProvider, configurationManagerProvider, deviceInfoProvider, dataConvertProvider, bjjServiceProvider, apRemoteConfigProvider, userRenovationServiceProvider);
  }

  /**
   * Lets a caller with ready-made dependencies build the component without providers. The
   * parameter order mirrors the HomeComponent constructor one for one.
   */
  public static HomeComponent newInstance(HomeRepository homeService,
      MitalorService mitalorService, InboxRepository inboxNotificationService, AuthCache cacheAuth,
      MoEngageTracker apMoEngage, DefaultAnalyticsPublisher apLogAnalytic,
      DeepLinkHandler deepLinkService, TransactionRepository billerService,
      ProfileLoadedEventMapper profileLoadedEventDtoFactory,
      ProfileDateMapper additionalProfileLoadedEventDtoFactory,
      AuthRemoteSource authenticationNewApiService, LoginDeviceNotifier newLoginDeviceService,
      ConfigurationManager configurationManager, DeviceIdentity deviceInfo,
      JsonConverter dataConvert, UserApiRepository bjjService,
      RemoteConfigRepository apRemoteConfig, UserRenovationRepository userRenovationService) {
    // Arguments are positional. Every declared type differs, so a swapped pair fails to compile
    // unless one type is assignable to the other.
    return new HomeComponent(homeService, mitalorService, inboxNotificationService, cacheAuth, apMoEngage, apLogAnalytic, deepLinkService, billerService, profileLoadedEventDtoFactory, additionalProfileLoadedEventDtoFactory, authenticationNewApiService, newLoginDeviceService, configurationManager, deviceInfo, dataConvert, bjjService, apRemoteConfig, userRenovationService);
  }

  /**
   * Delegates so that Dagger's Factory interface and direct callers share one creation path.
   */
  @Override
  public HomeComponent get() {
    return createComponent();
  }

  /**
   * Java evaluates the arguments left to right, so providers are resolved from homeServiceProvider
   * through userRenovationServiceProvider. If one throws, the later providers are never called and
   * no component is returned.
   */
  public HomeComponent createComponent() {
    return newInstance(homeServiceProvider.get(), mitalorServiceProvider.get(), inboxNotificationServiceProvider.get(), cacheAuthProvider.get(), apMoEngageProvider.get(), apLogAnalyticProvider.get(), deepLinkServiceProvider.get(), billerServiceProvider.get(), profileLoadedEventDtoFactoryProvider.get(), additionalProfileLoadedEventDtoFactoryProvider.get(), authenticationNewApiServiceProvider.get(), newLoginDeviceServiceProvider.get(), configurationManagerProvider.get(), deviceInfoProvider.get(), dataConvertProvider.get(), bjjServiceProvider.get(), apRemoteConfigProvider.get(), userRenovationServiceProvider.get());
  }
}
