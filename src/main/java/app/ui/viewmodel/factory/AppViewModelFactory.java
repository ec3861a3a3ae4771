/*
 * Supplies CategoryViewModel objects with no dependencies. create returns one lazily held factory,
 * while get() builds a new view model on every call.
 */
package app.ui.viewmodel.factory;

import dagger.internal.Factory;

public final class AppViewModelFactory implements Factory<CategoryViewModel> {
  @Override
  public CategoryViewModel get() {
    return newInstance();
  }

  public static AppViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryViewModel newInstance() {
    return new CategoryViewModel();
  }

  private static final class InstanceHolder {
    private static final AppViewModelFactory INSTANCE = new AppViewModelFactory();
  }
}
