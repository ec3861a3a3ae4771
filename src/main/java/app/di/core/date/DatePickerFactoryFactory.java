/*
 * Builds DatePickerFactory objects for Dagger, giving each one the SdkVersionChecker fetched from
 * the provider when get runs.
 */
package app.di.core.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.core.dialog.DatePickerFactory;
import app.di.common.SdkVersionChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatePickerFactoryFactory implements Factory<DatePickerFactory> {
  private final Provider<SdkVersionChecker> buildSdkHelperProvider;

  public DatePickerFactoryFactory(Provider<SdkVersionChecker> buildSdkHelperProvider) {
    this.buildSdkHelperProvider = buildSdkHelperProvider;
  }

  @Override
  public DatePickerFactory get() {
    // The checker provider is asked on every call, so each get yields a separate
    // DatePickerFactory.
    return newInstance(buildSdkHelperProvider.get());
  }

  public static DatePickerFactoryFactory create(
      Provider<SdkVersionChecker> buildSdkHelperProvider) {
    return new DatePickerFactoryFactory(buildSdkHelperProvider);
  }

  // Static construction path shared by get and by callers that already hold a version checker.
  public static DatePickerFactory newInstance(SdkVersionChecker versionChecker) {
    return new DatePickerFactory(versionChecker);
  }
}
