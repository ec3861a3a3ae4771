/*
 * Dagger factory for ConfirmationTotalAdapter. get reads the current Context from its provider and
 * passes it to newInstance, which constructs a new adapter, so no instance is shared between
 * calls.
 */
package app.ui.payment.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<ConfirmationTotalAdapter> {
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationTotalAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static ConfirmationTotalAdapter newInstance(Context context) {
    return new ConfirmationTotalAdapter(context);
  }
}
