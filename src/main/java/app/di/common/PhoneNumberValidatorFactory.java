/*
 * Builds ContentResolverHelper objects, each wired with a PhoneNumberHelper. The constructor and
 * create only store the provider. The PhoneNumberHelper is resolved later, inside get, on every
 * request, and is then passed to newInstance.
 */
package app.di.common;

import app.core.text2.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberValidatorFactory implements Factory<ContentResolverHelper> {
  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public PhoneNumberValidatorFactory(Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public ContentResolverHelper get() {
    // The provider is read here rather than in the constructor, so creating the factory never
    // forces a PhoneNumberHelper to be built.
    return newInstance(phoneNumberHelperProvider.get());
  }

  public static PhoneNumberValidatorFactory create(
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new PhoneNumberValidatorFactory(phoneNumberHelperProvider);
  }

  public static ContentResolverHelper newInstance(PhoneNumberHelper phoneNumberHelper) {
    return new ContentResolverHelper(phoneNumberHelper);
  }
}
