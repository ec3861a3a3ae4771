/*
 * Handles the biometric later choice by only logging its analytics event, with no navigation.
 */
package home.ui

private class BiometricLaterLambda(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeFragment.accessViewModel().logAnalyticHomeBiometricLaterClicked()
    }
}
