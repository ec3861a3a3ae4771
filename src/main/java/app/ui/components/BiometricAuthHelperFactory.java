/*
 * Creates BiometricAuthHelper objects for the dependency graph. The factory holds only a Context
 * provider; get resolves a Context on every call, and newInstance constructs the helper with it,
 * with no member injection afterwards.
 */
package app.ui.components;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricAuthHelperFactory implements Factory<BiometricAuthHelper> {
  private final Provider<Context> contextProvider;

  public BiometricAuthHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BiometricAuthHelperFactory create(Provider<Context> contextProvider) {
    return new BiometricAuthHelperFactory(contextProvider);
  }

  public static BiometricAuthHelper newInstance(Context context) {
    return new BiometricAuthHelper(context);
  }

  @Override
  public BiometricAuthHelper get() {
    return newInstance(contextProvider.get());
  }
}
