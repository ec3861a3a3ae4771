/*
 * Builds RecurringBillsViewModel instances for Dagger from a UserRenovationRepository provider.
 * get reads the provider on each call and passes the value to newInstance, so every call makes a
 * new view model.
 */
package ui.recurringbill;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;

public final class UserRenovationServiceFactory implements Factory<RecurringBillsViewModel> {
  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  public UserRenovationServiceFactory(
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    this.userRenovationServiceProvider = userRenovationServiceProvider;
  }

  @Override
  public RecurringBillsViewModel get() {
    return newInstance(userRenovationServiceProvider.get());
  }

  public static UserRenovationServiceFactory create(
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    return new UserRenovationServiceFactory(userRenovationServiceProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through the provider.
   */
  public static RecurringBillsViewModel newInstance(
      UserRenovationRepository userRenovationService) {
    return new RecurringBillsViewModel(userRenovationService);
  }
}
