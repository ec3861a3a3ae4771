/*
 * Injection entry point that InjectableFragment casts its generated component to.
 */
package app.ui.biller.installment;

public interface NominalFragmentComponent {
    void injectInstallmentFifNominalFragment(NominalFragment nominalFragment);
}
