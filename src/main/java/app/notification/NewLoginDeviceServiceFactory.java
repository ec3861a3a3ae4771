/*
 * Supplies LoginDeviceNotifier objects for Dagger. The factory keeps an AuthCache provider, and
 * each get() resolves it and passes the cache to newInstance, which builds a new notifier.
 */
package app.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class NewLoginDeviceServiceFactory implements Factory<LoginDeviceNotifier> {
  private final Provider<AuthCache> cacheAuthProvider;

  public NewLoginDeviceServiceFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public LoginDeviceNotifier get() {
    return newInstance(cacheAuthProvider.get());
  }

  /**
   * Same result as calling the constructor; it serves as the static entry point that takes
   * providers.
   */
  public static NewLoginDeviceServiceFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new NewLoginDeviceServiceFactory(cacheAuthProvider);
  }

  public static LoginDeviceNotifier newInstance(AuthCache authCache) {
    return new LoginDeviceNotifier(authCache);
  }
}
