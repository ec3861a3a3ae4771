package app.ui.paylater;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.PaylaterRepository;
import app.di.core.cache.AuthCache;

/**
 * Produces a new PaylaterLandingViewModel on every get(), resolving both providers at that call.
 */
public final class PaylaterSessionFactory implements Factory<PaylaterLandingViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  public PaylaterSessionFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
  }

  public static PaylaterSessionFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider) {
    return new PaylaterSessionFactory(cacheAuthProvider, paylaterServiceProvider);
  }

  /**
   * Parameter order matches the view model constructor: the cache comes first, then the
   * repository.
   */
  public static PaylaterLandingViewModel newInstance(AuthCache cacheAuth,
      PaylaterRepository paylaterService) {
    return new PaylaterLandingViewModel(cacheAuth, paylaterService);
  }

  @Override
  public PaylaterLandingViewModel get() {
    // AuthCache is fetched before PaylaterRepository on each call.
    return newInstance(cacheAuthProvider.get(), paylaterServiceProvider.get());
  }
}
