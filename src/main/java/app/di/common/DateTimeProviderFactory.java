/*
 * Supplies DateTimeHelper objects, which take no dependencies. create always returns the one
 * factory held in InstanceHolder, while get and newInstance build a new helper on each call.
 */
package app.di.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateTimeProviderFactory implements Factory<DateTimeHelper> {
  @Override
  public DateTimeHelper get() {
    return newInstance();
  }

  public static DateTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeHelper newInstance() {
    return new DateTimeHelper();
  }

  private static final class InstanceHolder {
    private static final DateTimeProviderFactory INSTANCE = new DateTimeProviderFactory();
  }
}
