/*
 * Builds a ProfileLoadedEventMapper that is given an AuthCache and a DateTimeHelper. Both come
 * from providers that are resolved lazily in provide, which get delegates to. The static
 * newInstance performs the construction itself and can be called with ready-made dependencies,
 * bypassing the providers.
 */
package app.analytics.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;

public final class CacheAuthDateTimeFactory implements Factory<ProfileLoadedEventMapper> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public CacheAuthDateTimeFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public ProfileLoadedEventMapper get() {
    return provide();
  }

  public static CacheAuthDateTimeFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new CacheAuthDateTimeFactory(cacheAuthProvider, dateTimeProvider);
  }

  public static ProfileLoadedEventMapper newInstance(AuthCache cacheAuth,
      DateTimeHelper dateTimeHelper) {
    return new ProfileLoadedEventMapper(cacheAuth, dateTimeHelper);
  }

  /**
   * Arguments are passed in constructor order, the cache first and then the date helper.
   */
  public ProfileLoadedEventMapper provide() {
    return newInstance(cacheAuthProvider.get(), dateTimeProvider.get());
  }
}
