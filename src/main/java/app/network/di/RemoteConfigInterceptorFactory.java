/*
 * Assembles an OkHttp Interceptor for Dagger from five dependencies: a Context, a JsonConverter,
 * an HttpInterceptorService, a RemoteConfigRepository and a DeviceIdentity. get() resolves each
 * one from its provider and hands them to NetworkModule3's provideHttpInterceptor through the
 * static provideConfigInterceptor. That static method can also be called directly with ready-made
 * instances, and it null-checks the module's result before returning it.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import com.app.core.HttpInterceptorService;
import app.core.common.device.DeviceIdentity;

public final class RemoteConfigInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  /**
   * The constructor and create() take the providers in the same order as the module method's
   * parameters. All five types differ, so swapping two arguments fails to compile.
   */
  public RemoteConfigInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are called left to right, so if one throws, the later ones are not resolved and no
    // interceptor is built.
    return provideConfigInterceptor(contextProvider.get(), dataConvertProvider.get(), httpInterceptorServiceProvider.get(), remoteConfigProvider.get(), deviceInfoProvider.get());
  }

  public static RemoteConfigInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new RemoteConfigInterceptorFactory(contextProvider, dataConvertProvider, httpInterceptorServiceProvider, remoteConfigProvider, deviceInfoProvider);
  }

  public static Interceptor provideConfigInterceptor(Context context, JsonConverter dataConvert,
      HttpInterceptorService httpInterceptorService, RemoteConfigRepository remoteConfig,
      DeviceIdentity deviceIdentity) {
    return Preconditions.checkNotNullFromProvides(NetworkModule3.INSTANCE.provideHttpInterceptor(context, dataConvert, httpInterceptorService, remoteConfig, deviceIdentity));
  }
}
