package app.ui.paylater;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

/**
 * Each get() builds a new KycRegistrationViewModel with the AuthCache the provider yields at that
 * call.
 */
public final class CacheViewModelFactory implements Factory<KycRegistrationViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  public CacheViewModelFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static CacheViewModelFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new CacheViewModelFactory(cacheAuthProvider);
  }

  /**
   * Lets callers that already hold an AuthCache skip the provider.
   */
  public static KycRegistrationViewModel newInstance(AuthCache cacheAuth) {
    return new KycRegistrationViewModel(cacheAuth);
  }

  @Override
  public KycRegistrationViewModel get() {
    return newInstance(cacheAuthProvider.get());
  }
}
