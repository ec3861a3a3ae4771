/*
 * Builds RemoteConfigHost with its no-argument constructor, then sets its apRemoteConfig field
 * through RemoteConfigInjector.injectApRemoteConfig, using a RemoteConfig from the held provider.
 */
package app.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.app.core.config.RemoteConfig;

public final class RemoteConfigInjectingFactory implements Factory<RemoteConfigHost> {
  private final Provider<RemoteConfig> apRemoteConfigProvider;

  public RemoteConfigInjectingFactory(Provider<RemoteConfig> apRemoteConfigProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public RemoteConfigHost get() {
    RemoteConfigHost instance = newInstance();
    // Must follow construction; a host built with newInstance alone gets no RemoteConfig from this
    // class.
    RemoteConfigInjector.injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    return instance;
  }

  public static RemoteConfigInjectingFactory create(
      Provider<RemoteConfig> apRemoteConfigProvider) {
    return new RemoteConfigInjectingFactory(apRemoteConfigProvider);
  }

  public static RemoteConfigHost newInstance() {
    return new RemoteConfigHost();
  }
}
