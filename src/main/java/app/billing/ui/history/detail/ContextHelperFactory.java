/*
 * Supplies PaymentDetailAdapter instances built from a Context. get() asks contextProvider for a
 * Context on every call and constructs a new adapter, while create() and newInstance() build the
 * factory or the adapter straight from the arguments they are given.
 */
package app.billing.ui.history.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No adapter is cached, so each get() yields a separate PaymentDetailAdapter.
 */
public final class ContextHelperFactory implements Factory<PaymentDetailAdapter> {
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDetailAdapter get() {
    return getPaymentDetailAdapter();
  }

  public PaymentDetailAdapter getPaymentDetailAdapter() {
    return newInstance(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static PaymentDetailAdapter newInstance(Context context) {
    return new PaymentDetailAdapter(context);
  }
}
