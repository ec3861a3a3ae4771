/*
 * Dagger factory for ConfirmationProductBundleAdapter. Each get fetches the Context from the
 * provider and builds a fresh adapter through newInstance, while create only wraps the provider
 * without resolving it.
 */
package app.ui.payment.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ConfirmationProductBundleAdapter> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationProductBundleAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static ConfirmationProductBundleAdapter newInstance(Context context) {
    return new ConfirmationProductBundleAdapter(context);
  }
}
