/*
 * Builds ProductCategoryAdapter instances for Dagger. get() reads a Context and a BillerConfig
 * from the stored providers and passes them to newInstance, which calls the adapter's constructor.
 */
package app.product.ui.productlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app2.app.features.payment.domain.content.biller.BillerConfig;

public final class ProductCategoryAdapterFactory implements Factory<ProductCategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BillerConfig> productCategoryProvider;

  public ProductCategoryAdapterFactory(Provider<Context> contextProvider,
      Provider<BillerConfig> productCategoryProvider) {
    this.contextProvider = contextProvider;
    this.productCategoryProvider = productCategoryProvider;
  }

  @Override
  public ProductCategoryAdapter get() {
    return newInstance(contextProvider.get(), productCategoryProvider.get());
  }

  public static ProductCategoryAdapterFactory create(Provider<Context> contextProvider,
      Provider<BillerConfig> productCategoryProvider) {
    return new ProductCategoryAdapterFactory(contextProvider, productCategoryProvider);
  }

  /**
   * Lets callers that already hold both values build an adapter without providers.
   */
  public static ProductCategoryAdapter newInstance(Context context, BillerConfig productCategory) {
    return new ProductCategoryAdapter(context, productCategory);
  }
}
