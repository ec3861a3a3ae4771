/*
 * Bottom sheet callback whose primary button sends the login page home and then closes the sheet.
 * Dismissal and the secondary button keep the interface's default behavior.
 */
package app.bjj.ui

import app.inputpin.AppBottomSheet
import app.inputpin.AppBottomSheet.DialogCallback

class GoHomeCallback12(private val fragment: LoginPageFragment) : DialogCallback {
    override fun onDismissed() {
        super.onDismissed()
    }

    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
        fragment.goHome()
        bottomSheet.dismiss()
    }

    override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
        super.onSecondaryButton(bottomSheet)
    }
}
