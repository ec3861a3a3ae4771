/*
 * Wraps a call to InAppDisplayManager.handleInAppDismissed in a Runnable, passing along the
 * manager, context, config and tag captured at construction.
 */
package app.campaign.trigger

import android.content.Context
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta

internal class InAppDismissTask(
    private val manager: InAppDisplayManager,
    private val context: Context,
    private val inAppConfigMeta: InAppConfigMeta,
    private val tag: String,
) : Runnable {
    override fun run() {
        InAppDisplayManager.handleInAppDismissed(manager, context, inAppConfigMeta, tag)
    }
}
