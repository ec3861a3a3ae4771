package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;

/**
 * Creates a fresh BannerAdapter2 per get(). The Context and ConfigurationManager providers are both read
 * on every call.
 */
public final class RemoteConfigServiceFactory implements Factory<BannerAdapter2> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> remoteConfigProvider;

  public RemoteConfigServiceFactory(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BannerAdapter2 get() {
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigServiceFactory create(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    return new RemoteConfigServiceFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Arguments must follow the constructor's order, Context first and then ConfigurationManager.
   */
  public static BannerAdapter2 newInstance(Context context, ConfigurationManager remoteConfig) {
    return new BannerAdapter2(context, remoteConfig);
  }
}
