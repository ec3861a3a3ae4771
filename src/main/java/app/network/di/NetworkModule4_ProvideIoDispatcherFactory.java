/*
 * Hands Dagger the CoroutineDispatcher that NetworkModule4 returns from provideIoDispatcher.
 * Because the factory needs no inputs, every create() call returns one shared instance.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NetworkModule4_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static NetworkModule4_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideIoDispatcher());
  }

  /**
   * The JVM initialises this holder only when create() first touches it, which gives lazy,
   * thread-safe construction without locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule4_ProvideIoDispatcherFactory INSTANCE = new NetworkModule4_ProvideIoDispatcherFactory();
  }
}
