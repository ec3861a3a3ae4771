/*
 * Builds AuthViewModel instances for dependency injection from providers of an auth cache, a
 * pay-later repository and a phone-number helper. An instance keeps the providers and resolves
 * them on each get(), while the static create and newInstance methods build the factory or the
 * view model directly.
 */
package app.ui.paylater;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.text2.PhoneNumberHelper;
import app.paylater.biller.PaylaterRepository;

public final class AuthViewModelFactory implements Factory<AuthViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public AuthViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call asks every provider once and constructs a new view model, so nothing is cached
    // here; whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(cacheAuthProvider.get(), paylaterServiceProvider.get(), phoneNumberHelperProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new AuthViewModelFactory(cacheAuthProvider, paylaterServiceProvider, phoneNumberHelperProvider);
  }

  public static AuthViewModel newInstance(AuthCache cacheAuth,
      PaylaterRepository paylaterService, PhoneNumberHelper phoneNumberHelper) {
    return new AuthViewModel(cacheAuth, paylaterService, phoneNumberHelper);
  }
}
