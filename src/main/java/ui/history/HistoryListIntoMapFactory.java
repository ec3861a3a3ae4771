/*
 * Dagger factory that hands back the constant true from HistoryListViewModelKeyModule as a
 * Boolean.
 */
package ui.history;

import dagger.internal.Factory;

public final class HistoryListIntoMapFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static HistoryListIntoMapFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return HistoryListViewModelModule.HistoryListViewModelKeyModule.provideEnabled();
  }

  // Lazily created single shared instance.
  private static final class InstanceHolder {
    private static final HistoryListIntoMapFactory INSTANCE = new HistoryListIntoMapFactory();
  }
}
