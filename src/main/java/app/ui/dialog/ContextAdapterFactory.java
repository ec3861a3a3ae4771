/*
 * Dagger factory that builds a StatusDialog from a Context. It fetches the Context from its
 * provider on each get() call and returns a new dialog every time.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextAdapterFactory implements Factory<StatusDialog> {
  private final Provider<Context> contextProvider;

  public ContextAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusDialog get() {
    return newInstance(contextProvider.get());
  }

  public static ContextAdapterFactory create(Provider<Context> contextProvider) {
    return new ContextAdapterFactory(contextProvider);
  }

  public static StatusDialog newInstance(Context context) {
    // Uses constructor injection only; no members are set afterwards.
    return new StatusDialog(context);
  }
}
