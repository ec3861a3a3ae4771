/*
 * Injects field dependencies into a PayLaterAdvertisementFragment from five providers.
 * injectMembers first fills the two inherited fields through BaseActivityMembersInjector. It then
 * sets the fragment's own auth cache, remote config repository and info sheet dialog through the
 * static inject methods, which can also be called one at a time.
 */
package app.ui.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class RemoteConfigFragmentMembersInjector implements MembersInjector<PayLaterAdvertisementFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * This provider is separate from cacheProvider although both yield AuthCache. cacheProvider
   * feeds the inherited cache field, and this one feeds the fragment's cacheAuth field, so
   * swapping the two arguments would still compile.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public RemoteConfigFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<PayLaterAdvertisementFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new RemoteConfigFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, remoteConfigProvider, dlgSheetInfoProvider);
  }

  @Override
  public void injectMembers(PayLaterAdvertisementFragment instance) {
    // Inherited fields are set before this class's own, and each provider is queried once per
    // injection.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }

  public static void injectCacheAuth(PayLaterAdvertisementFragment instance, AuthCache cacheAuth) {
    // The direct assignment needs the target field to be visible from this package; making it
    // private would break compilation here.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectRemoteConfig(PayLaterAdvertisementFragment instance,
      RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectDlgSheetInfo(PayLaterAdvertisementFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }
}
