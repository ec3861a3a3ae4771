/*
 * Closes the fragment's fullscreen KYC in-process dialog when invoked.
 */
package home.ui

private class DismissKycInfoLambda(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeFragment.dlgKycInfoFullscreenInProcess.dismiss()
    }
}
