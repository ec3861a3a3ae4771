/*
 * Creates a DeviceIdentity from an Android Context and an AuthCache. Both dependencies are held as
 * providers and resolved only inside provide, which get forwards to. newInstance holds the single
 * constructor call, so other code can build a DeviceIdentity from concrete objects instead of
 * providers.
 */
package app.core.common.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class CacheAuthContextFactory implements Factory<DeviceIdentity> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthContextFactory(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.contextProvider = contextProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public DeviceIdentity get() {
    return provide();
  }

  public static CacheAuthContextFactory create(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthContextFactory(contextProvider, cacheAuthProvider);
  }

  public static DeviceIdentity newInstance(Context context, AuthCache cacheAuth) {
    return new DeviceIdentity(context, cacheAuth);
  }

  public DeviceIdentity provide() {
    return newInstance(contextProvider.get(), cacheAuthProvider.get());
  }
}
