/*
 * Supplies new BitmapUtils objects, which take no dependencies, through Dagger's Factory
 * interface.
 */
package app.di.core.image;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BitmapHelperFactory implements Factory<BitmapUtils> {
  @Override
  public BitmapUtils get() {
    return newInstance();
  }

  public static BitmapHelperFactory create() {
    // One shared factory is built lazily by the holder class, while each get still returns a fresh
    // BitmapUtils.
    return BitmapHelperHolder.INSTANCE;
  }

  public static BitmapUtils newInstance() {
    return new BitmapUtils();
  }

  private static final class BitmapHelperHolder {
    private static final BitmapHelperFactory INSTANCE = new BitmapHelperFactory();
  }
}
