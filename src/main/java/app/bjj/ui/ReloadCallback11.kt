/*
 * Bottom sheet callback whose primary button dismisses the sheet and reloads the login page's
 * webview, with the wait dialog shown before and hidden after. Other events keep the interface
 * defaults.
 */
package app.bjj.ui

import app.inputpin.AppBottomSheet
import app.inputpin.AppBottomSheet.DialogCallback

class ReloadCallback11(private val fragment: LoginPageFragment) : DialogCallback {
    override fun onDismissed() {
        super.onDismissed()
    }

    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
        with(fragment.binding) {
            fragment.dlgWait.show()
            bottomSheet.dismiss()
            webview.reload()
            fragment.dlgWait.hide()
        }
    }

    override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
        super.onSecondaryButton(bottomSheet)
    }
}
