package app.menu.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.config.RemoteConfig;

/**
 * Builds a new MenuBottomSheet on every get(); no instance is cached between calls.
 */
public final class FeatureConfigFactory implements Factory<MenuBottomSheet> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FeatureConfigFactory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MenuBottomSheet get() {
    // Context is resolved before RemoteConfig, matching the constructor's parameter order. Both
    // are fetched again on each call.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static FeatureConfigFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FeatureConfigFactory(contextProvider, remoteConfigProvider);
  }

  public static MenuBottomSheet newInstance(Context context, RemoteConfig remoteConfig) {
    return new MenuBottomSheet(context, remoteConfig);
  }
}
