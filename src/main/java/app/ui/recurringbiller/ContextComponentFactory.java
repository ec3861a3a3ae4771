/*
 * Dagger factory that builds a LabelValueAdapter from a single Context provider. Each get()
 * resolves the context again and passes it through newInstance, so every call returns a new
 * adapter and this class keeps no instance of its own.
 */
package app.ui.recurringbiller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextComponentFactory implements Factory<LabelValueAdapter> {
  private final Provider<Context> contextProvider;

  public ContextComponentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextComponentFactory create(Provider<Context> contextProvider) {
    return new ContextComponentFactory(contextProvider);
  }

  public static LabelValueAdapter newInstance(Context context) {
    return new LabelValueAdapter(context);
  }

  @Override
  public LabelValueAdapter get() {
    return getLabelValueAdapter();
  }

  public LabelValueAdapter getLabelValueAdapter() {
    return newInstance(contextProvider.get());
  }
}
