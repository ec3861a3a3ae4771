package app.ui.paylater;

import dagger.internal.Factory;

public final class SimpleViewModelFactory implements Factory<FileChooserViewModel> {
  public static SimpleViewModelFactory create() {
    // The factory holds no state, so one lazily created instance serves every caller.
    return SimpleFactoryHolder.INSTANCE;
  }

  public static FileChooserViewModel newInstance() {
    return new FileChooserViewModel();
  }

  @Override
  public FileChooserViewModel get() {
    return newInstance();
  }

  private static final class SimpleFactoryHolder {
    private static final SimpleViewModelFactory INSTANCE = new SimpleViewModelFactory();
  }
}
