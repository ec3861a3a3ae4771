/*
 * Builds BjjIdentificationNumberViewModel instances for Dagger: get reads a UserApiRepository from
 * the provider on each call and passes it to newInstance, which constructs a new view model, so
 * each get returns a separate instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;

public final class BjjViewModelFactory2 implements Factory<BjjIdentificationNumberViewModel> {
  private final Provider<UserApiRepository> bjjServiceProvider;

  /**
   * Stores the provider; the repository is fetched only in get.
   */
  public BjjViewModelFactory2(Provider<UserApiRepository> bjjServiceProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
  }

  @Override
  public BjjIdentificationNumberViewModel get() {
    return newInstance(bjjServiceProvider.get());
  }

  public static BjjViewModelFactory2 create(Provider<UserApiRepository> bjjServiceProvider) {
    return new BjjViewModelFactory2(bjjServiceProvider);
  }

  public static BjjIdentificationNumberViewModel newInstance(UserApiRepository bjjService) {
    return new BjjIdentificationNumberViewModel(bjjService);
  }
}
