/*
 * Wraps a title-less, transparent-backed Dialog showing the dlg_wait layout, built once in init,
 * so callers just pair show() with hide().
 */
package app.payment.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.R

class WaitDialog(private val context: Context) {
    private val dlg: Dialog

    init {
        dlg = Dialog(context)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(R.layout.dlg_wait)

        // Outside touches never close it, so only hide() removes it.
        dlg.setCanceledOnTouchOutside(false)
        dlg.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun hide() {
        dlg.dismiss()
        dlg.cancel()
    }

    fun show() {
        dlg.show()
    }

}
