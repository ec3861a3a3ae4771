/*
 * Supplies new HtmlConverter instances. These need no dependencies, so the factory holds no state
 * and create hands out one shared copy.
 */
package app.di.common.ui;

import dagger.internal.Factory;

public final class UiEmptyFactory implements Factory<HtmlConverter> {
  @Override
  public HtmlConverter get() {
    return provide();
  }

  public static UiEmptyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlConverter newInstance() {
    return new HtmlConverter();
  }

  public HtmlConverter provide() {
    return newInstance();
  }

  /**
   * The nested holder delays creating the shared factory until create first touches it, and JVM
   * class initialization runs that setup once.
   */
  private static final class InstanceHolder {
    private static final UiEmptyFactory INSTANCE = new UiEmptyFactory();
  }
}
