/*
 * Component-side contract that fills a BillerProductDialog's fields; BaseProductListBillerSheet
 * calls it from inject.
 */
package app.ui.biller.dropdown.sheet;

public interface DropdownSheetMembersInjector {
  void injectDlgSheetProductListBiller(BillerProductDialog fragment);
}
