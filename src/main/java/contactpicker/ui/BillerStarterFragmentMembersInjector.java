/*
 * Injects a BillerStarterFragment with remote config, biller cache, wait dialog and auth cache,
 * each from its own provider. Unlike the other injectors in this package, it calls no base-class
 * setters, so only these four fields are filled. create only wraps the constructor, and values are
 * fetched only inside injectMembers.
 */
package contactpicker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.core.cache.BillerCache;
import app.di.data.model.RemoteConfigRepository;

public final class BillerStarterFragmentMembersInjector implements MembersInjector<BillerStarterFragment> {
  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public BillerStarterFragmentMembersInjector(Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerCache> cacheBillerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<BillerStarterFragment> create(
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerCache> cacheBillerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new BillerStarterFragmentMembersInjector(apRemoteConfigProvider, cacheBillerProvider, dlgWaitProvider, cacheAuthProvider);
  }

  /**
   * Writes the package-visible field directly; it needs no provider and can be called by other
   * code in this package.
   */
  public static void injectApRemoteConfig(BillerStarterFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectCacheBiller(BillerStarterFragment instance, BillerCache cacheBiller) {
    instance.cacheBiller = cacheBiller;
  }

  public static void injectCacheAuth(BillerStarterFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgWait(BillerStarterFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  /**
   * Calls get() once per provider, in constructor order; running it again replaces all four fields
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(BillerStarterFragment instance) {
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectCacheBiller(instance, cacheBillerProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}
