package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;

/**
 * Yields a new MenuAdapter on each get(), pulling Context and ConfigurationManager from their providers
 * every time.
 */
public final class RemoteConfigHelperFactory implements Factory<MenuAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> remoteConfigProvider;

  public RemoteConfigHelperFactory(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MenuAdapter get() {
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigHelperFactory create(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    return new RemoteConfigHelperFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Static path for callers holding both values; Context goes first, ConfigurationManager second.
   */
  public static MenuAdapter newInstance(Context context, ConfigurationManager remoteConfig) {
    return new MenuAdapter(context, remoteConfig);
  }
}
