/*
 * Builds SharedPrefsProvider objects for Dagger from an Android Context; that type is the second
 * input both CacheAuthFactory and CacheStoreFactory pass on to their caches.
 */
package app.di.core.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferenceFactoryFactory implements Factory<SharedPrefsProvider> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsProvider get() {
    // Each call reads the context provider again and returns a new SharedPrefsProvider rather than
    // a stored one.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceFactoryFactory create(Provider<Context> contextProvider) {
    return new SharedPreferenceFactoryFactory(contextProvider);
  }

  public static SharedPrefsProvider newInstance(Context context) {
    return new SharedPrefsProvider(context);
  }
}
