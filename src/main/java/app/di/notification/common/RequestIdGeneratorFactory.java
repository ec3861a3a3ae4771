/*
 * Supplies NotificationBuilderFactory objects, which take no dependencies. create returns one
 * shared factory, and each get builds a new NotificationBuilderFactory through newInstance.
 */
package app.di.notification.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestIdGeneratorFactory implements Factory<NotificationBuilderFactory> {
  @Override
  public NotificationBuilderFactory get() {
    return newInstance();
  }

  public static RequestIdGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBuilderFactory newInstance() {
    return new NotificationBuilderFactory();
  }

  // Class initialization runs only once, so this INSTANCE is the single object that create ever
  // returns.
  private static final class InstanceHolder {
    private static final RequestIdGeneratorFactory INSTANCE = new RequestIdGeneratorFactory();
  }
}
