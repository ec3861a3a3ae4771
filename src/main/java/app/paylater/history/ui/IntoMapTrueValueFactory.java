/*
 * Shared factory whose get() returns the boxed result of
 * PaylaterHistoryModule.EnabledModule.provideEnabled(); the single instance is created lazily by
 * the nested holder class.
 */
package app.paylater.history.ui;

import dagger.internal.Factory;

public final class IntoMapTrueValueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  public static IntoMapTrueValueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return PaylaterHistoryModule.EnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final IntoMapTrueValueFactory INSTANCE = new IntoMapTrueValueFactory();
  }
}
