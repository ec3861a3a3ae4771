/*
 * Supplies a Boolean flag for BillerConfirmationFifViewModel. get boxes the result of
 * isViewModelEnabled, which reads ViewModelModule.ProvidesEnabledModule.provideEnabled and so
 * returns true.
 */
package app.biller.confirmation.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isViewModelEnabled();
  }

  public static ViewModelEnabledFactory create() {
    // Every call returns the same instance, since the factory holds no state.
    return ViewModelEnabledSingletonHolder.INSTANCE;
  }

  public static boolean isViewModelEnabled() {
    return ViewModelModule.ProvidesEnabledModule.provideEnabled();
  }

  // Lazily creates the single shared factory instance.
  private static final class ViewModelEnabledSingletonHolder {
    private static final ViewModelEnabledFactory INSTANCE = new ViewModelEnabledFactory();
  }
}
