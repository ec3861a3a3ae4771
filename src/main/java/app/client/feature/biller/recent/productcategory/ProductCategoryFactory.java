/*
 * Supplies ProductCategoryView objects to Dagger by pairing a Context provider with a BillerConfig
 * provider and passing both values to the view's constructor.
 */
package app.client.feature.biller.recent.productcategory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app2.app.features.payment.domain.content.biller.BillerConfig;

public final class ProductCategoryFactory implements Factory<ProductCategoryView> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a BillerConfig despite its name; its value becomes the view's second constructor
   * argument.
   */
  private final Provider<BillerConfig> productCategoryProvider;

  public ProductCategoryFactory(Provider<Context> contextProvider,
      Provider<BillerConfig> productCategoryProvider) {
    this.contextProvider = contextProvider;
    this.productCategoryProvider = productCategoryProvider;
  }

  @Override
  public ProductCategoryView get() {
    // A new view is built on every call, and the providers are queried in argument order, Context
    // first.
    return newInstance(contextProvider.get(), productCategoryProvider.get());
  }

  public static ProductCategoryFactory create(Provider<Context> contextProvider,
      Provider<BillerConfig> productCategoryProvider) {
    return new ProductCategoryFactory(contextProvider, productCategoryProvider);
  }

  public static ProductCategoryView newInstance(Context context,
      BillerConfig productCategory) {
    return new ProductCategoryView(context, productCategory);
  }
}
