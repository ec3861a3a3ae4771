/*
 * Supplies TransactionHistoryAdapter instances. Each get() pulls a Context from contextProvider
 * and passes it to newInstance(), which calls the adapter's constructor. create() wraps a given
 * provider in a new factory, so two create() calls give two independent factories.
 */
package app.billing.ui.history.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextManagerFactory implements Factory<TransactionHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public ContextManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionHistoryAdapter get() {
    return getTransactionHistoryAdapter();
  }

  public TransactionHistoryAdapter getTransactionHistoryAdapter() {
    // A new adapter is built on every call; no instance is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static ContextManagerFactory create(Provider<Context> contextProvider) {
    return new ContextManagerFactory(contextProvider);
  }

  public static TransactionHistoryAdapter newInstance(Context context) {
    return new TransactionHistoryAdapter(context);
  }
}
