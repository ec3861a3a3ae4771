/*
 * Dagger factory for GuidelineDialog with no dependencies: create() returns one lazily built
 * shared factory, and each get() returns a new dialog through newInstance().
 */
package ui.yf8c35c2b.s0c93faea;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<GuidelineDialog> {
  @Override
  public GuidelineDialog get() {
    return newInstance();
  }

  public static PresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GuidelineDialog newInstance() {
    return new GuidelineDialog();
  }

  private static final class SingletonHolder {
    private static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
