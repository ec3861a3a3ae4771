/*
 * Handles the enable-biometrics-now choice: it navigates to the profile screen, stores the
 * activate-biometric flag as true, then logs the click.
 */
package home.ui

private class BiometricActivateLambda(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeFragment.navigateWithDirections(HomeNavDirections.actionHomeFragmentToNavProfileFragment())
        homeFragment.cacheAuth.saveProfileActivateBiometric(true)
        homeFragment.accessViewModel().logAnalyticHomeBiometricNowClicked()
    }
}
