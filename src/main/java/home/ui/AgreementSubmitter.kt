/*
 * Shows the wait dialog and submits the user agreement.
 */
package home.ui

internal class AgreementSubmitter(private val homeFragment: HomeFragment) : () -> Unit {
  override fun invoke() {
    homeFragment.dlgWait.show()
    homeFragment.accessViewModel().submitUserAgreement()
  }
}
