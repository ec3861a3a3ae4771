/*
 * Passes each click on to the dialog's handleClick with the clicked view.
 */
package app.ui.dialog

import android.view.View

class OtpClickForwarder(val dialog: InfoDialog): View.OnClickListener{
	override fun onClick(v: View){
		dialog.handleClick(v)
	}
}
