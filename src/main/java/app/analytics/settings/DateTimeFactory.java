/*
 * Supplies a ProfileDateMapper wrapped around a DateTimeHelper. provide fetches the helper from
 * its provider on demand and passes it to newInstance, and get simply delegates to provide, so
 * Dagger and direct callers each receive a new mapper.
 */
package app.analytics.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

public final class DateTimeFactory implements Factory<ProfileDateMapper> {
  private final Provider<DateTimeHelper> dateTimeProvider;

  public DateTimeFactory(Provider<DateTimeHelper> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public ProfileDateMapper get() {
    return provide();
  }

  public static DateTimeFactory create(Provider<DateTimeHelper> dateTimeProvider) {
    return new DateTimeFactory(dateTimeProvider);
  }

  public static ProfileDateMapper newInstance(DateTimeHelper dateTimeHelper) {
    return new ProfileDateMapper(dateTimeHelper);
  }

  public ProfileDateMapper provide() {
    return newInstance(dateTimeProvider.get());
  }
}
