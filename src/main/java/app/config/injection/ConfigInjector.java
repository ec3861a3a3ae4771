/*
 * Fills the two injectable fields of an existing FirebaseRemoteConfigWrapper. The static inject
 * methods write the fields directly and are shared with ConfigFactory, which calls them after
 * constructing a wrapper. injectMembers does the same for an instance made elsewhere, pulling one
 * value from each stored provider per call.
 */
package app.config.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.data.model.RemoteConfigRepository;

public final class ConfigInjector implements MembersInjector<FirebaseRemoteConfigWrapper> {
  private final Provider<app.network.di.ConfigurationManager> configurationManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public ConfigInjector(Provider<app.network.di.ConfigurationManager> configurationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Plain field write with no check, so a null argument leaves the field null and a second call
   * replaces the earlier manager.
   */
  public static void injectConfigurationManager(FirebaseRemoteConfigWrapper instance,
      app.network.di.ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static MembersInjector<FirebaseRemoteConfigWrapper> create(
      Provider<app.network.di.ConfigurationManager> configurationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new ConfigInjector(configurationManagerProvider, remoteConfigProvider);
  }

  public static void injectRemoteConfig(FirebaseRemoteConfigWrapper instance,
      RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @Override
  public void injectMembers(FirebaseRemoteConfigWrapper instance) {
    // Each call asks both providers again, so injecting the same wrapper twice can replace the
    // values set the first time.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }
}
