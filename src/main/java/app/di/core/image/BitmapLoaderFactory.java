/*
 * Builds ImageConverter objects for Dagger from a BitmapUtils, an ImageFileHelper and a
 * CoroutineDispatcher. The first two are the types that BitmapHelperFactory and FileHelperFactory
 * produce, and each of the three is fetched from its provider when get runs.
 */
package app.di.core.image;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.core.io.ImageFileHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BitmapLoaderFactory implements Factory<ImageConverter> {
  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BitmapLoaderFactory(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageFileHelper> fileHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageConverter get() {
    // All three providers are queried on every call, so each get creates a new ImageConverter with
    // whatever instances the providers hand back.
    return newInstance(bitmapHelperProvider.get(), fileHelperProvider.get(), dispatcherProvider.get());
  }

  public static BitmapLoaderFactory create(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageFileHelper> fileHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BitmapLoaderFactory(bitmapHelperProvider, fileHelperProvider, dispatcherProvider);
  }

  // Argument order matches the ImageConverter constructor, bitmap helper, file helper, then
  // dispatcher.
  public static ImageConverter newInstance(BitmapUtils bitmapHelper,
      ImageFileHelper fileHelper, CoroutineDispatcher dispatcher) {
    return new ImageConverter(bitmapHelper, fileHelper, dispatcher);
  }
}
