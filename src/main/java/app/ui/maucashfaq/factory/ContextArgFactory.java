/*
 * Dagger factory that builds a new ConfirmationListAdapter for each get() call, passing in the
 * Context read from its provider at that moment.
 */
package app.ui.maucashfaq.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextArgFactory implements Factory<ConfirmationListAdapter> {
  private final Provider<Context> contextProvider;

  public ContextArgFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationListAdapter get() {
    // The context is fetched anew on every call, never stored.
    return newInstance(contextProvider.get());
  }

  public static ContextArgFactory create(Provider<Context> contextProvider) {
    return new ContextArgFactory(contextProvider);
  }

  public static ConfirmationListAdapter newInstance(Context context) {
    return new ConfirmationListAdapter(context);
  }
}
