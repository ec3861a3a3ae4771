/*
 * Builds a MonthAdapter from a Context and a BillerConfig, for Dagger. get() calls both providers
 * on every call, the context first, and returns a fresh adapter each time. newInstance builds one
 * from values already at hand and skips the providers.
 */
package app.ui.bpjsinquiry.productcategory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app2.app.features.payment.domain.content.biller.BillerConfig;

public final class ProductCategoryPresenterFactory implements Factory<MonthAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the BillerConfig provider; create receives it under the name billerConfigProvider.
   */
  private final Provider<BillerConfig> productCategoryProvider;

  public ProductCategoryPresenterFactory(Provider<Context> contextProvider,
      Provider<BillerConfig> productCategoryProvider) {
    this.contextProvider = contextProvider;
    this.productCategoryProvider = productCategoryProvider;
  }

  public static ProductCategoryPresenterFactory create(Provider<Context> contextProvider,
      Provider<BillerConfig> billerConfigProvider) {
    return new ProductCategoryPresenterFactory(contextProvider, billerConfigProvider);
  }

  public static MonthAdapter newInstance(Context context, BillerConfig billerConfig) {
    return new MonthAdapter(context, billerConfig);
  }

  @Override
  public MonthAdapter get() {
    // The context provider is called before the config provider, so that is the order of any side
    // effects they have.
    return newInstance(contextProvider.get(), productCategoryProvider.get());
  }
}
