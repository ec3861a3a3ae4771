/*
 * Builds CryptoHelper objects for Dagger by pulling an AuthCache, a DeviceIdentity and a
 * DateTimeHelper from three providers and passing them to the CryptoHelper constructor in that
 * order.
 */
package app.core.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheManagerFactory implements Factory<CryptoHelper> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public CacheManagerFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<DateTimeHelper> dateTimeProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public CryptoHelper get() {
    // Each call asks every provider afresh and builds a new CryptoHelper, so whether the three
    // dependencies are shared comes only from the providers' own scopes.
    return newInstance(cacheAuthProvider.get(), deviceInfoProvider.get(), dateTimeProvider.get());
  }

  public static CacheManagerFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<DateTimeHelper> dateTimeProvider) {
    return new CacheManagerFactory(cacheAuthProvider, deviceInfoProvider, dateTimeProvider);
  }

  // Static entry point that get delegates to, also usable when the three dependencies are already
  // in hand.
  public static CryptoHelper newInstance(AuthCache cacheAuth, DeviceIdentity deviceInfo,
      DateTimeHelper dateTime) {
    return new CryptoHelper(cacheAuth, deviceInfo, dateTime);
  }
}
