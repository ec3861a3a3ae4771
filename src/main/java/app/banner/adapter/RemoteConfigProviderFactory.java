/*
 * Builds OtherMenuAdapter objects for Dagger from two providers, a Context and a
 * ConfigurationManager. The constructor or create() only stores them. get() resolves both and
 * passes them to newInstance, which calls the adapter's constructor, so each get() returns a
 * distinct adapter.
 */
package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;

public final class RemoteConfigProviderFactory implements Factory<OtherMenuAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> remoteConfigProvider;

  public RemoteConfigProviderFactory(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OtherMenuAdapter get() {
    // Providers are read in parameter order, Context then ConfigurationManager, on every call.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigProviderFactory create(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    return new RemoteConfigProviderFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Static route for code that already has both values; no provider is consulted.
   */
  public static OtherMenuAdapter newInstance(Context context, ConfigurationManager remoteConfig) {
    return new OtherMenuAdapter(context, remoteConfig);
  }
}
