/*
 * Creates HistoryAdapter objects, which need no dependencies, so the factory holds no state and is
 * shared as a single instance.
 */
package ui.widget;

import dagger.internal.Factory;

public final class DefaultWidgetFactory implements Factory<HistoryAdapter> {
  @Override
  public HistoryAdapter get() {
    return newInstance();
  }

  public static DefaultWidgetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryAdapter newInstance() {
    return new HistoryAdapter();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it. JVM class
   * initialization runs that setup once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final DefaultWidgetFactory INSTANCE = new DefaultWidgetFactory();
  }
}
