/*
 * Supplies new ImageFileHelper objects, which need no dependencies, through Dagger's Factory
 * interface.
 */
package app.core.io;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileHelperFactory implements Factory<ImageFileHelper> {
  @Override
  public ImageFileHelper get() {
    return newInstance();
  }

  public static FileHelperFactory create() {
    // Hands out one shared factory, built when the holder class first loads, while each get still
    // creates a fresh helper.
    return FileHelperHolder.INSTANCE;
  }

  public static ImageFileHelper newInstance() {
    return new ImageFileHelper();
  }

  private static final class FileHelperHolder {
    private static final FileHelperFactory INSTANCE = new FileHelperFactory();
  }
}
