package app.ui.biller.contract;

/**
 * Implemented by the generated component; BaseScreenFragment.inject() casts the component to this type.
 */
public interface BillerInstallmentFifFragment_GeneratedInjector {
  void injectBillerInstallmentFifFragment(BillerInstallmentFifFragment fragment);
}
