/*
 * Injection entry point; BaseInstallmentMaucashFragment.inject casts the fragment's component to
 * it.
 */
package app.ui.installment.maucash;

public interface InstallmentMaucashFragment_GeneratedInjector {
  void injectInstallmentMaucashFragment(InstallmentMaucashFragment installmentMaucashFragment);
}
