package app.ui.installment.acc;

/**
 * Implemented by the generated component; inject() casts the component to this type.
 */
public interface InstallmentAccFragment_GeneratedInjector {
  void injectInstallmentAccFragment(InstallmentAccFragment installmentAccFragment);
}
