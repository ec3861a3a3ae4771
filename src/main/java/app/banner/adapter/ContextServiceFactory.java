/*
 * Produces RecentBeneficiaryAdapter objects for Dagger. get() pulls a Context from the stored
 * provider on every call and delegates to newInstance, so no adapter is cached here.
 */
package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<RecentBeneficiaryAdapter> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentBeneficiaryAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Same effect as the constructor; the provider is only wrapped here, not read.
   */
  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static RecentBeneficiaryAdapter newInstance(Context context) {
    return new RecentBeneficiaryAdapter(context);
  }
}
