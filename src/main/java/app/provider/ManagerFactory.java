/*
 * Creates a new AdapterBase on each get, using a Context fetched from the provider at that moment.
 * The constructor and create only keep the provider, and newInstance builds an AdapterBase
 * directly from a given context.
 */
package app.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ManagerFactory implements Factory<AdapterBase> {
  private final Provider<Context> contextProvider;

  public ManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterBase get() {
    return newInstance(contextProvider.get());
  }

  public static ManagerFactory create(Provider<Context> contextProvider) {
    return new ManagerFactory(contextProvider);
  }

  public static AdapterBase newInstance(Context context) {
    return new AdapterBase(context);
  }
}
