/*
 * Declares the one injection method a Dagger component uses to fill a
 * BillerProductCategoryListView.
 */
package com.app.modules.biller.ui.billerproduct.component;

public interface BillerProductCategoryListComponent {
  void injectBillerProductProviderByCategoryListComponent(
      BillerProductCategoryListView billerProductCategoryListView);
}
