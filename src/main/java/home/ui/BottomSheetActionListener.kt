/*
 * On the sheet's primary button, the fragment returns to home first and the sheet is dismissed
 * afterwards.
 */
package home.ui

import app.inputpin.AppBottomSheet

class BottomSheetActionListener(
    private val homeFragment: HomeFragment
) : AppBottomSheet.DialogCallback {
    override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
        homeFragment.goToHome()
        bottomSheet.dismiss()
    }
}
