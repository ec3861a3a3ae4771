/*
 * Forwards a click, with its owning dialog, to KycInfoFullscreenDialog.onCloseClick.
 */
package app.ui.dialog

import android.view.View

class ClickForwarderThree(private val owner: KycInfoFullscreenDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        KycInfoFullscreenDialog.onCloseClick(owner, v)
    }
}
