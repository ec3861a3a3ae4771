/*
 * Dagger factory whose get boxes ViewModelModule.ViewModelFlagModule.provideFlag, which returns
 * true, so it always yields Boolean.TRUE. create returns one lazily built shared instance.
 */
package app.payment.ui;

import dagger.internal.Factory;

public final class ViewModelFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static ViewModelFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ViewModelModule.ViewModelFlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    private static final ViewModelFlagFactory INSTANCE;
    static {
      INSTANCE = new ViewModelFlagFactory();
    }
  }
}
