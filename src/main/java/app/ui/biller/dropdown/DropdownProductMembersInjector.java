/*
 * Fills ProductListView's dlgSheetProductListBiller field. injectMembers asks the provider for a
 * BillerProductDialog and hands it to the static setter, which writes the field.
 */
package app.ui.biller.dropdown;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.biller.dropdown.sheet.BillerProductDialog;

public final class DropdownProductMembersInjector implements MembersInjector<ProductListView> {
  private final Provider<BillerProductDialog> dlgSheetProductListBillerProvider;

  public DropdownProductMembersInjector(
      Provider<BillerProductDialog> dlgSheetProductListBillerProvider) {
    this.dlgSheetProductListBillerProvider = dlgSheetProductListBillerProvider;
  }

  public static MembersInjector<ProductListView> create(
      Provider<BillerProductDialog> dlgSheetProductListBillerProvider) {
    return new DropdownProductMembersInjector(dlgSheetProductListBillerProvider);
  }

  @Override
  public void injectMembers(ProductListView instance) {
    injectDlgSheetProductListBiller(instance, dlgSheetProductListBillerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; the static form
   * lets other code set it without an injector instance.
   */
  public static void injectDlgSheetProductListBiller(ProductListView instance,
      BillerProductDialog dlgSheetProductListBiller) {
    instance.dlgSheetProductListBiller = dlgSheetProductListBiller;
  }
}
