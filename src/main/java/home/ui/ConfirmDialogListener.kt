/*
 * Routes the confirmation dialog's buttons. Both buttons dismiss the fragment's shared
 * dlgConfirmation, and only the positive one then hands a deep link to the view model.
 */
package home.ui

import android.net.Uri

import app.strings.StringLookup
import app.ui.dialog.ConfirmDialog2

class ConfirmDialogListener(
    private val homeFragment: HomeFragment
) : ConfirmDialog2.ConfirmDialogListener {
    override fun onBtnNegativeClick() {
        homeFragment.dlgConfirmation.dismiss()
    }

    override fun onBtnPositiveClick() {
        homeFragment.dlgConfirmation.dismiss()
        // The Uri is built from a string that StringLookup resolves by key.
        homeFragment.accessViewModel().consumeDeepLink(Uri.parse(StringLookup.getDecodedStringCached("47176")))
    }
}
