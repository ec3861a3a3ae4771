/*
 * Operator invoke that hands straight off to the view model's form reset.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

internal class ResetFormAfterSubmitCoroutine(private val viewModel: KycIdentityFormViewModel) {
    operator fun invoke() {
        viewModel.resetForm()
    }
}
