/*
 * Builds a FirebaseRemoteConfigWrapper for the dependency graph. The constructor or create stores
 * two providers, and get makes a bare instance with newInstance. ConfigInjector's static setters
 * then fill its configurationManager and remoteConfig fields, using a fresh provider lookup on
 * every call.
 */
package app.config.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.RemoteConfigRepository;

public final class ConfigFactory implements Factory<FirebaseRemoteConfigWrapper> {
  private final Provider<app.network.di.ConfigurationManager> configurationManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public ConfigFactory(Provider<app.network.di.ConfigurationManager> configurationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static ConfigFactory create(Provider<app.network.di.ConfigurationManager> configurationManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new ConfigFactory(configurationManagerProvider, remoteConfigProvider);
  }

  public static FirebaseRemoteConfigWrapper newInstance() {
    return new FirebaseRemoteConfigWrapper();
  }

  @Override
  public FirebaseRemoteConfigWrapper get() {
    FirebaseRemoteConfigWrapper instance = newInstance();
    // Field injection runs right after construction, so the wrapper is only complete once get
    // returns; calling newInstance alone skips both assignments.
    ConfigInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    ConfigInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }
}
