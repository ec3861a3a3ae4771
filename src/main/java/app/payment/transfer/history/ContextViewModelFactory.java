/*
 * Builds an AmountAdapter from a Context and a TransferMemberStore, pulling both from their
 * providers on each get(), so every adapter receives whatever those providers return at that call.
 */
package app.payment.transfer.history;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextViewModelFactory implements Factory<AmountAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TransferMemberStore> viewModelProvider;

  public ContextViewModelFactory(Provider<Context> contextProvider,
      Provider<TransferMemberStore> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AmountAdapter get() {
    return newInstance(contextProvider.get(), viewModelProvider.get());
  }

  public static ContextViewModelFactory create(Provider<Context> contextProvider,
      Provider<TransferMemberStore> viewModelProvider) {
    return new ContextViewModelFactory(contextProvider, viewModelProvider);
  }

  /**
   * Takes ready instances directly, so code that already holds a context and a store can build the
   * adapter without going through providers.
   */
  public static AmountAdapter newInstance(Context context, TransferMemberStore viewModel) {
    return new AmountAdapter(context, viewModel);
  }
}
