/*
 * Supplies PaymentChannelConfirmationAdapter objects to Dagger. The stored Context provider is
 * read on each get() and its value passed to newInstance, giving a new adapter per call.
 */
package app.payment.channel.ui.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarterContextFactory implements Factory<PaymentChannelConfirmationAdapter> {
  private final Provider<Context> contextProvider;

  public StarterContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentChannelConfirmationAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Same effect as the constructor; the provider is only stored here, not read.
   */
  public static StarterContextFactory create(Provider<Context> contextProvider) {
    return new StarterContextFactory(contextProvider);
  }

  public static PaymentChannelConfirmationAdapter newInstance(Context context) {
    return new PaymentChannelConfirmationAdapter(context);
  }
}
