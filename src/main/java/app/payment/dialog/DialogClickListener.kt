/*
 * Routes view clicks to InfoDialog.handleClick, passing along the stored dialog.
 */
package app.payment.dialog

import android.view.View

class DialogClickListener(val infoDialog: InfoDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        InfoDialog.handleClick(infoDialog, view)
    }
}
