/*
 * Supplies KycInfoFullscreenDialog objects by constructor injection of a RemoteConfigRepository
 * taken from the held provider. get() returns a new dialog per call, and newInstance() accepts a
 * repository a caller already has.
 */
package app.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.RemoteConfigRepository;

public final class RemoteConfigFactory implements Factory<KycInfoFullscreenDialog> {
  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public RemoteConfigFactory(Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public KycInfoFullscreenDialog get() {
    // The repository is fetched on every call, so its own binding decides whether dialogs share
    // one.
    return newInstance(apRemoteConfigProvider.get());
  }

  public static RemoteConfigFactory create(Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new RemoteConfigFactory(apRemoteConfigProvider);
  }

  public static KycInfoFullscreenDialog newInstance(RemoteConfigRepository apRemoteConfig) {
    return new KycInfoFullscreenDialog(apRemoteConfig);
  }
}
