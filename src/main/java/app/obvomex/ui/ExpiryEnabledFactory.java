/*
 * Supplies the Boolean returned by ExpiryFeatureModule.provideEnabled(), which is true, through
 * one shared factory instance; each get() asks the module again and boxes the result.
 */
package app.obvomex.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiryEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public static ExpiryEnabledFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean getEnabled() {
    return ExpiryViewModelModules.ExpiryFeatureModule.provideEnabled();
  }

  private static final class SingletonHolder {
    private static final ExpiryEnabledFactory INSTANCE = new ExpiryEnabledFactory();
  }
}
