/*
 * Declares the injection entry point that fills an InstallmentTafFragment's fields.
 */
package ui.biller.installment;

public interface InstallmentTafComponent {
  void injectInstallmentTafFragment(InstallmentTafFragment fragment);
}
