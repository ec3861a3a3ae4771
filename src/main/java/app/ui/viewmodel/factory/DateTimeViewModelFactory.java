/*
 * Supplies VoucherAdapter2 objects for Dagger. The factory holds a DateTimeHelper provider, and
 * each get() resolves it and passes the helper to newInstance, which builds a new adapter.
 */
package app.ui.viewmodel.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

public final class DateTimeViewModelFactory implements Factory<VoucherAdapter2> {
  private final Provider<DateTimeHelper> dateTimeProvider;

  public DateTimeViewModelFactory(Provider<DateTimeHelper> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public VoucherAdapter2 get() {
    return newInstance(dateTimeProvider.get());
  }

  public static DateTimeViewModelFactory create(Provider<DateTimeHelper> dateTimeProvider) {
    return new DateTimeViewModelFactory(dateTimeProvider);
  }

  /**
   * Static, so a caller holding a DateTimeHelper can build the adapter without a provider.
   */
  public static VoucherAdapter2 newInstance(DateTimeHelper dateTimeHelper) {
    return new VoucherAdapter2(dateTimeHelper);
  }
}
