/*
 * Supplies HolderProvider objects from a Context provider. get looks up a Context on each call and
 * passes it to newInstance, so every call returns a new instance rather than a shared one.
 */
package app.ui.components;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHolderFactory implements Factory<HolderProvider> {
  private final Provider<Context> contextProvider;

  public ActivityHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ActivityHolderFactory create(Provider<Context> contextProvider) {
    return new ActivityHolderFactory(contextProvider);
  }

  public static HolderProvider newInstance(Context context) {
    return new HolderProvider(context);
  }

  @Override
  public HolderProvider get() {
    return newInstance(contextProvider.get());
  }
}
