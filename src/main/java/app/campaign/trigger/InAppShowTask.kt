/*
 * Runnable that, when run, calls InAppDisplayManager.dismissFromLayout with the layout, view,
 * manager, payload, context and tag captured at construction, passed in that order.
 */
package app.campaign.trigger

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ads.nativecampaign.model.InAppPayload

internal class InAppShowTask(
    private val layout: FrameLayout,
    private val view: View,
    private val manager: InAppDisplayManager,
    private val payload: InAppPayload,
    private val context: Context,
    private val tag: String,
) : Runnable {
    override fun run() {
        InAppDisplayManager.dismissFromLayout(layout, view, manager, payload, context, tag)
    }
}
