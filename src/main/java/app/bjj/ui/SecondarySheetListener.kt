/*
 * On the sheet's primary button, sends the fragment home, then dismisses the sheet.
 */
package app.bjj.ui

import app.inputpin.AppBottomSheet

class SecondarySheetListener(private val fragment: PersonalDataFragment2) : AppBottomSheet.DialogCallback {
    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
        fragment.goToHome()
        bottomSheet.dismiss()
    }
}
