/*
 * Forwards a click, with its owning dialog, to KycInfoFullscreenDialog.onPrimaryClick.
 */
package app.ui.dialog

import android.view.View

class ClickForwarderOne(private val owner: KycInfoFullscreenDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        KycInfoFullscreenDialog.onPrimaryClick(owner, v)
    }
}
