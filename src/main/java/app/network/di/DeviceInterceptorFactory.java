/*
 * Supplies the Interceptor returned by NetworkModule4.INSTANCE.provideHeaderInterceptor, built
 * from a Context, an AuthCache and a DeviceIdentity. get() resolves the three providers and passes
 * them through provideDeviceInterceptor, which turns a null module result into a
 * NullPointerException.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class DeviceInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public DeviceInterceptorFactory(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // The three values are fetched in argument order on each call. No result is kept here, so
    // reuse depends on the providers and the module method.
    return provideDeviceInterceptor(contextProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static Interceptor provideDeviceInterceptor(Context context, AuthCache cacheAuth,
      DeviceIdentity deviceInfo) {
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideHeaderInterceptor(context, cacheAuth, deviceInfo));
  }

  public static DeviceInterceptorFactory create(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new DeviceInterceptorFactory(contextProvider, cacheAuthProvider, deviceInfoProvider);
  }
}
