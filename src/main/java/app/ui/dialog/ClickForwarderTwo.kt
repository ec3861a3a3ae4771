/*
 * Forwards a click, with its owning dialog, to KycInfoFullscreenDialog.onSecondaryClick.
 */
package app.ui.dialog

import android.view.View

class ClickForwarderTwo(private val owner: KycInfoFullscreenDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        KycInfoFullscreenDialog.onSecondaryClick(owner, v)
    }
}
