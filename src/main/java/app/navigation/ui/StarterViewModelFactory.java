/*
 * Creates PaylaterStarterViewModel objects from an AuthCache provider and a PaylaterRepository
 * provider. get() pulls one value from each per call and passes them to newInstance in constructor
 * order, so each call returns a new view model and nothing is cached here. create wraps the
 * providers for callers that already hold them.
 */
package app.navigation.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.PaylaterRepository;
import app.di.core.cache.AuthCache;

public final class StarterViewModelFactory implements Factory<PaylaterStarterViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  public StarterViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
  }

  @Override
  public PaylaterStarterViewModel get() {
    return newInstance(cacheAuthProvider.get(), paylaterServiceProvider.get());
  }

  public static StarterViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider) {
    return new StarterViewModelFactory(cacheAuthProvider, paylaterServiceProvider);
  }

  /**
   * Parameter order must match the PaylaterStarterViewModel constructor.
   */
  public static PaylaterStarterViewModel newInstance(AuthCache cacheAuth,
      PaylaterRepository paylaterService) {
    return new PaylaterStarterViewModel(cacheAuth, paylaterService);
  }
}
