/*
 * Fills the injectable fields of a ContactUsFragment. injectMembers resolves three providers and
 * writes a holder listener and a cache through the shared BaseActivityMembersInjector helpers,
 * then sets apRemoteConfig directly.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class ContactUsFragmentInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public ContactUsFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    return new ContactUsFragmentInjector(activityholderlistenerProvider, cacheProvider, apRemoteConfigProvider);
  }

  /**
   * The method is static, so a caller can set just this one field without a provider. It writes
   * the fragment's apRemoteConfig field directly, so that field must stay visible from this
   * package.
   */
  public static void injectApRemoteConfig(ContactUsFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Inherited fields are filled before the fragment's own field, and each provider is asked once
    // per injectMembers call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
  }
}
