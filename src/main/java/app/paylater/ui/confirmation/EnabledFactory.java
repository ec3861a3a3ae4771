/*
 * Supplies the Boolean flag that LazyKeyEnabledModule binds for PayLaterConfirmationViewModel.
 * Every get() delegates to that module's provideEnabled, which returns true, and create() returns
 * one shared factory held lazily in InstanceHolder.
 */
package app.paylater.ui.confirmation;

import dagger.internal.Factory;

public final class EnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return provideEnabled();
  }

  public static EnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return PaylaterViewModelModules.LazyKeyEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final EnabledFactory INSTANCE = new EnabledFactory();
  }
}
