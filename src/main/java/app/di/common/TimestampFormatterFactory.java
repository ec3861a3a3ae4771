/*
 * Builds RetryInterceptor objects that depend on a DateTimeHelper. get resolves the stored
 * DateTimeHelper provider and passes the result to newInstance, which calls the constructor.
 */
package app.di.common;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimestampFormatterFactory implements Factory<RetryInterceptor> {
  private final Provider<DateTimeHelper> dateTimeProvider;

  public TimestampFormatterFactory(Provider<DateTimeHelper> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public RetryInterceptor get() {
    // The provider is queried on each get, so whether interceptors share one helper depends on how
    // that provider is bound.
    return newInstance(dateTimeProvider.get());
  }

  public static TimestampFormatterFactory create(Provider<DateTimeHelper> dateTimeProvider) {
    return new TimestampFormatterFactory(dateTimeProvider);
  }

  public static RetryInterceptor newInstance(DateTimeHelper dateTimeHelper) {
    return new RetryInterceptor(dateTimeHelper);
  }
}
