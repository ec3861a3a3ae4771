/*
 * Supplies AppFragmentFactory instances to Dagger. get and newInstance build a new instance on
 * every call, while create always returns one shared factory held in a lazily loaded holder class.
 */
package app.fragments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainFragmentFactory implements Factory<AppFragmentFactory> {
  @Override
  public AppFragmentFactory get() {
    return newInstance();
  }

  public static MainFragmentFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AppFragmentFactory newInstance() {
    return new AppFragmentFactory();
  }

  private static final class SingletonHolder {
    private static final MainFragmentFactory INSTANCE = new MainFragmentFactory();
  }
}
