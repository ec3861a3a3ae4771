/*
 * Wraps a title-less dialog with a transparent background that shows the SDK loading layout.
 * Touches outside it do not close it, so callers pair open() with close().
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.di.sdk.R

class LoadingDialog(context: Context) {

    private val dialog: Dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.jaldezo_sdk_dlg_custom_loading)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
    }

    fun open() {
        dialog.show()
    }

    fun close() {
        dialog.dismiss()
        dialog.cancel()
    }
}
