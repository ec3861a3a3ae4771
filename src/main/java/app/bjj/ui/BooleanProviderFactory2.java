/*
 * Supplies a Boolean to Dagger by calling the static flag method of
 * FourthLazyViewModelModule.FourthFlagProvidesModule; the factory keeps no state, so one shared
 * instance serves every caller.
 */
package app.bjj.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BooleanProviderFactory2 implements Factory<Boolean> {
  @Override
  @SuppressWarnings("unchecked")
  public Boolean get() {
    return getEnabled();
  }

  public static BooleanProviderFactory2 create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FourthLazyViewModelModule.FourthFlagProvidesModule.provideFlag();
  }

  public Boolean getEnabled() {
    return BooleanProviderFactory2.isEnabled();
  }

  // The JVM initialises this holder only on the first create() call, which builds the single
  // instance lazily and without explicit locking.
  private static final class SingletonHolder {
    private static final BooleanProviderFactory2 INSTANCE = new BooleanProviderFactory2();
  }
}
