/*
 * Supplies BillerDetailAdapter instances built from a Context. get() fetches a Context from
 * contextProvider on each call and constructs a new adapter through newInstance(), and create()
 * wraps a provider in a new factory without caching anything.
 */
package app.billing.ui.history.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<BillerDetailAdapter> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillerDetailAdapter get() {
    return getBillerDetailAdapter();
  }

  public BillerDetailAdapter getBillerDetailAdapter() {
    return newInstance(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static BillerDetailAdapter newInstance(Context context) {
    return new BillerDetailAdapter(context);
  }
}
