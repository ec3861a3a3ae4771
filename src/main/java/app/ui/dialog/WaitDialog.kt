/*
 * Wraps one untitled, transparent-backed dialog showing the wait layout, which touches outside do
 * not cancel; show and hide toggle it.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import android.content.Context
import android.view.Window
import app.di.R
import javax.inject.Inject

// One per activity: its fragments and their PIN pad show and hide the same dialog.
@ActivityScoped
class WaitDialog @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * Built once with the object, so every show reuses the same dialog window.
     */
    private val dlg = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dlg_wait)
        setCanceledOnTouchOutside(false)
        with(window) {
            this?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * cancel after dismiss also sends any cancel callback registered on the dialog.
     */
    fun hide() {
        dlg.dismiss()
        dlg.cancel()
    }

    fun show() {
        dlg.show()
    }

}
