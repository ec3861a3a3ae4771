/*
 * Dagger factory for ConfirmationAdapter that builds a new adapter from the provided Context on
 * every get, so repeated calls never share an adapter. newInstance builds one straight from a
 * Context.
 */
package app.ui.payment.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemAdapterFactory implements Factory<ConfirmationAdapter> {
  private final Provider<Context> contextProvider;

  public ItemAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ItemAdapterFactory create(Provider<Context> contextProvider) {
    return new ItemAdapterFactory(contextProvider);
  }

  public static ConfirmationAdapter newInstance(Context context) {
    return new ConfirmationAdapter(context);
  }
}
