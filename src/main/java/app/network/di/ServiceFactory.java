/*
 * Supplies a UserService by calling DialogModule.INSTANCE.provideDialogHelper with no inputs, and
 * rejects a null result through checkNotNullFromProvides.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.home.ui.product.UserService;

public final class ServiceFactory implements Factory<UserService> {
  @Override
  public UserService get() {
    return provideService();
  }

  /**
   * Always returns the same factory from InstanceHolder, since a factory without providers has no
   * state that could differ.
   */
  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserService provideService() {
    return Preconditions.checkNotNullFromProvides(DialogModule.INSTANCE.provideDialogHelper());
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
