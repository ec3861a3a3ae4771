/*
 * Provides the module's constant enabled flag as a shared singleton factory.
 */
package app.ui.login;

import dagger.internal.Factory;

public final class ViewModelEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PulsaPostpaidViewModelModule.ViewModelEnabledModule.isEnabled();
  }

  /**
   * The holder class defers creating the singleton until create first runs.
   */
  private static final class InstanceHolder {
    static final ViewModelEnabledFactory INSTANCE = new ViewModelEnabledFactory();
  }
}
