package app.inapp.engine.view

import android.content.Context
import android.view.View
import ads.nativecampaign.model.InAppPayload
import ads.nativecampaign.model.ViewCreationMeta
import app.campaign.trigger.InAppModuleProvider
import app.model.SdkInstance

/** What every in-app view engine shares: the context it builds with, and recording why a build failed. */
abstract class BaseViewEngine(
    val context: Context,
    protected val basePayload: InAppPayload,
    protected val baseViewCreationMeta: ViewCreationMeta,
) {
    /** The in-app's root view, or null when it could not be built. */
    abstract fun createInApp(): View?

    fun updateStatForCampaign(payload: InAppPayload, reason: String, sdkInstance: SdkInstance) {
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).updateStatForCampaign(payload, reason)
    }
}
