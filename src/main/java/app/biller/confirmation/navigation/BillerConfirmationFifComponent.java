/*
 * Declares the one call that fills an installment confirmation fragment's dependencies.
 */
package app.biller.confirmation.navigation;

public interface BillerConfirmationFifComponent {

    void injectBillerConfirmationFifFragment(InstallmentFifConfirmationFragment billerConfirmationFifFragment);

}
