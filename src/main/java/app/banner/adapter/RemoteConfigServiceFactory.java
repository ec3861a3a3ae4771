package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.config.RemoteConfig;

/**
 * Creates a fresh BannerAdapter2 per get(). The Context and RemoteConfig providers are both read
 * on every call.
 */
public final class RemoteConfigServiceFactory implements Factory<BannerAdapter2> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigServiceFactory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BannerAdapter2 get() {
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigServiceFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigServiceFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Arguments must follow the constructor's order, Context first and then RemoteConfig.
   */
  public static BannerAdapter2 newInstance(Context context, RemoteConfig remoteConfig) {
    return new BannerAdapter2(context, remoteConfig);
  }
}
