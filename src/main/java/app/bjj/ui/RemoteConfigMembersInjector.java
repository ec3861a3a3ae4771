/*
 * Fills the injectable fields of a CreatePasswordFragment from five providers. The base-class
 * listener and cache go through BaseActivityMembersInjector. The second AuthCache, the remote
 * config repository and the info-sheet dialog go through this class's static setters. Each
 * injectMembers call takes one get() from every provider, in that order.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;

public final class RemoteConfigMembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Separate from cacheProvider, so cache and cacheAuth are filled by two independent get() calls
   * even though both are AuthCache.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public RemoteConfigMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  /**
   * Same argument order as the constructor. The two AuthCache parameters sit side by side, and
   * swapping them would still compile.
   */
  public static MembersInjector<CreatePasswordFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new RemoteConfigMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, remoteConfigProvider, dlgSheetInfoProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The fragment's own fields come after the base-class ones. The remote config is set before
    // the dialog, matching the provider order.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }

  public static void injectCacheAuth(CreatePasswordFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgSheetInfo(CreatePasswordFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Writes the repository straight into the fragment field with no null check.
   */
  public static void injectRemoteConfig(CreatePasswordFragment instance,
      RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
