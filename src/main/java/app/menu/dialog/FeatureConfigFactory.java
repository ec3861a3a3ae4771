/*
 * Creates MenuBottomSheet instances for Dagger. Providers for a Context and a ConfigurationManager
 * are kept from the constructor or create(). get() resolves them and forwards the values to
 * newInstance, which runs the sheet's constructor, so no sheet is kept between calls.
 */
package app.menu.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;

public final class FeatureConfigFactory implements Factory<MenuBottomSheet> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> remoteConfigProvider;

  public FeatureConfigFactory(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MenuBottomSheet get() {
    // Context is resolved before ConfigurationManager, matching the constructor's parameter order. Both
    // are fetched again on each call.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static FeatureConfigFactory create(Provider<Context> contextProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    return new FeatureConfigFactory(contextProvider, remoteConfigProvider);
  }

  /**
   * Usable without a factory instance; arguments go in constructor order, Context then
   * ConfigurationManager.
   */
  public static MenuBottomSheet newInstance(Context context, ConfigurationManager remoteConfig) {
    return new MenuBottomSheet(context, remoteConfig);
  }
}
