/*
 * Supplies UserService objects that need no dependencies. Every get() constructs a new
 * UserService, while create() always returns the one shared factory held in a nested holder class.
 */
package app.home.ui.product;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoArgObjectFactory implements Factory<UserService> {
  @Override
  public UserService get() {
    return provide();
  }

  public UserService provide() {
    return newInstance();
  }

  public static NoArgObjectFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UserService newInstance() {
    return new UserService();
  }

  // The holder class is initialised on the first create() call, and JVM class initialisation runs
  // once, giving a single instance without explicit locking.
  private static final class SingletonHolder {
    private static final NoArgObjectFactory INSTANCE = new NoArgObjectFactory();
  }
}
