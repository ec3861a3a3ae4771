/*
 * Provides UnauthorizedEventSubscribable objects, which need no dependencies. create hands out one
 * shared factory, and get delegates to newInstance, which builds a new object each time.
 */
package app.di.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMonitorFactory implements Factory<UnauthorizedEventSubscribable> {
  @Override
  public UnauthorizedEventSubscribable get() {
    return newInstance();
  }

  public static NetworkMonitorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedEventSubscribable newInstance() {
    return new UnauthorizedEventSubscribable();
  }

  // The JVM initializes this class once, on first use, so every create call returns the same
  // factory without explicit locking.
  private static final class InstanceHolder {
    private static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();
  }
}
