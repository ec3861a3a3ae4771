/*
 * Dagger factory for HomeTopUpViewModel. get resolves the repository provider and then the auth
 * cache provider, and newInstance builds a new view model from them on every call.
 */
package app.ui.promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;

public final class UserRenovationRepository_Factory implements Factory<HomeTopUpViewModel> {
  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Keeps both providers unresolved until get.
   */
  public UserRenovationRepository_Factory(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static UserRenovationRepository_Factory create(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new UserRenovationRepository_Factory(userRenovationServiceProvider, cacheAuthProvider);
  }

  /**
   * Can also be called directly with dependencies already in hand. The argument order matches the
   * HomeTopUpViewModel constructor: repository first, then cache.
   */
  public static HomeTopUpViewModel newInstance(
      UserRenovationRepository userRenovationService, AuthCache cacheAuth) {
    return new HomeTopUpViewModel(userRenovationService, cacheAuth);
  }

  @Override
  public HomeTopUpViewModel get() {
    return newInstance(userRenovationServiceProvider.get(), cacheAuthProvider.get());
  }
}
