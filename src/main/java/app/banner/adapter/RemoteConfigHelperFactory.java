package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.config.RemoteConfig;

/**
 * Yields a new MenuAdapter on each get(), pulling Context and RemoteConfig from their providers
 * every time.
 */
public final class RemoteConfigHelperFactory implements Factory<MenuAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigHelperFactory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MenuAdapter get() {
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigHelperFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigHelperFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Static path for callers holding both values; Context goes first, RemoteConfig second.
   */
  public static MenuAdapter newInstance(Context context, RemoteConfig remoteConfig) {
    return new MenuAdapter(context, remoteConfig);
  }
}
