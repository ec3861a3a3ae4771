/*
 * Detaches an in-app view from its parent after logging. For native in-apps it first checks the
 * primary container and, when its style names an exit animation, attaches that animation to the
 * view before removal; a missing primary container stops the whole removal.
 */
package app.campaign.trigger

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.strings.StringLookup
import com.sdk.inapp.internal.model.style.ContainerStyle
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.type.InAppType

internal class InAppViewRemover(
    private val inAppConfigMeta: InAppConfigMeta,
    private val manager: InAppDisplayManager,
    private val context: Context,
    private val inAppView: View,
) : Function0<Unit> {
    override fun invoke() {
        if (inAppConfigMeta.inAppType == InAppType.NATIVE) {
            manager.sdkInstance.logger.log(block = { manager.tag + StringLookup.decodedString("84004") })
            val primaryContainer = inAppConfigMeta.primaryContainer
            if (primaryContainer == null) {
                // Logged at level 2; returning here leaves the view attached.
                manager.sdkInstance.logger.log(2, block = { manager.tag + StringLookup.decodedString("84056") })
                return
            }
            // The style must be a ContainerStyle, or this cast throws.
            val style = primaryContainer.style as ContainerStyle
            // Play the configured exit animation, if any, before the view is removed
            if (style.animation != null && style.animation.exit != -1) {
                val animation = AnimationUtils.loadAnimation(context, style.animation.exit)
                inAppView.animation = animation
            }
        }
        // Non-native types reach this point directly, with no animation set.
        manager.sdkInstance.logger.log(block = { manager.tag + StringLookup.decodedString("84039") })
        (inAppView.parent as ViewGroup).removeView(inAppView)
    }
}
