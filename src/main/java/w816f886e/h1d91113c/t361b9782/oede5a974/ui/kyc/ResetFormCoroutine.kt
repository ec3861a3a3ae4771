/*
 * Resets the view model's form. Its invoke is not an operator, so it must be called by name.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

internal class ResetFormCoroutine(private val viewModel: KycIdentityFormViewModel) {
    fun invoke() {
        viewModel.resetForm()
    }
}
