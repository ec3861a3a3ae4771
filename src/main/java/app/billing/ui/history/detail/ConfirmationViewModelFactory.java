/*
 * Hands out ConfirmationViewModel objects, which need no dependencies; each get() builds a new one
 * through newInstance().
 */
package app.billing.ui.history.detail;

import dagger.internal.Factory;

public final class ConfirmationViewModelFactory implements Factory<ConfirmationViewModel> {
  @Override
  public ConfirmationViewModel get() {
    return getConfirmationViewModel();
  }

  public ConfirmationViewModel getConfirmationViewModel() {
    return newInstance();
  }

  public static ConfirmationViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationViewModel newInstance() {
    return new ConfirmationViewModel();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and every later
   * create() returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final ConfirmationViewModelFactory INSTANCE = new ConfirmationViewModelFactory();
  }
}
