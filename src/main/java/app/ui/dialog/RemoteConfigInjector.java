/*
 * Assigns a RemoteConfig to the apRemoteConfig field of an existing RemoteConfigHost.
 * injectMembers pulls the value from its provider, and the static injectApRemoteConfig does the
 * write. RemoteConfigInjectingFactory also calls injectApRemoteConfig after it constructs a host.
 */
package app.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.app.core.config.RemoteConfig;

public final class RemoteConfigInjector implements MembersInjector<RemoteConfigHost> {
  private final Provider<RemoteConfig> apRemoteConfigProvider;

  public RemoteConfigInjector(Provider<RemoteConfig> apRemoteConfigProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  public static MembersInjector<RemoteConfigHost> create(
      Provider<RemoteConfig> apRemoteConfigProvider) {
    return new RemoteConfigInjector(apRemoteConfigProvider);
  }

  @Override
  public void injectMembers(RemoteConfigHost instance) {
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
  }

  public static void injectApRemoteConfig(RemoteConfigHost instance, RemoteConfig apRemoteConfig) {
    // Replaces any value already held.
    instance.apRemoteConfig = apRemoteConfig;
  }
}
