package app.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.app.core.config.RemoteConfig;

public final class RemoteConfigFactory implements Factory<KycInfoFullscreenDialog> {
  private final Provider<RemoteConfig> apRemoteConfigProvider;

  public RemoteConfigFactory(Provider<RemoteConfig> apRemoteConfigProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public KycInfoFullscreenDialog get() {
    // Here the config goes through the constructor, so unlike RemoteConfigHost it is available
    // during construction. Every call makes a new dialog.
    return newInstance(apRemoteConfigProvider.get());
  }

  public static RemoteConfigFactory create(Provider<RemoteConfig> apRemoteConfigProvider) {
    return new RemoteConfigFactory(apRemoteConfigProvider);
  }

  public static KycInfoFullscreenDialog newInstance(RemoteConfig apRemoteConfig) {
    return new KycInfoFullscreenDialog(apRemoteConfig);
  }
}
