package app.campaign.trigger

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.InAppPayload
import ads.nativecampaign.model.ViewCreationMeta
import app.campaign.inapp.trigger.model.meta.HtmlInAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMetaWithContainer
import app.inapp.engine.view.applyBorder
import app.messaging.rules.InAppCampaign
import app.model.EngineContext
import app.model.SdkInstance
import com.sdk.inapp.internal.model.Border
import org.json.JSONObject
import java.io.File

/** Helpers of the in-app module: ids, eligibility, the view's frame and images. */
object CampaignUtils {

    /** Tells two instances of the same activity class apart. */
    fun getActivityContextId(activity: Activity): Int = System.identityHashCode(activity)

    /** The id of an in-app's root view: its primary container's id offset by 20000, or the HTML root's. */
    fun getContainerId(payload: InAppPayload): Int = when (payload) {
        is ContainerCampaign -> (payload.primaryContainer?.id ?: 0) + 20000
        else -> HtmlInAppConfigMeta.HTML_CONTAINER_ID
    }

    /** The app's state a test in-app event is recorded with: the screen on top and the in-app context. */
    fun getCurrentState(sdkInstance: SdkInstance): JSONObject = JSONObject()
        .put("screen_name", ActivityTracker.currentActivityName ?: "")
        .put("context", org.json.JSONArray(InAppModuleProvider.getCacheForInstance(sdkInstance).inAppContext.toList()))

    /** The frame an in-app is built for: the screen's size and the status bar's height. */
    fun getViewCreationMeta(context: Context): ViewCreationMeta {
        val metrics = context.resources.displayMetrics
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0
        return ViewCreationMeta(EngineContext(metrics.widthPixels, metrics.heightPixels), statusBarHeight)
    }

    /** Frees the position of a nudge taken off [activityName]. */
    fun handleNudgeDismissed(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, activityName: String) {
        if (inAppConfigMeta is InAppConfigMetaWithContainer) {
            ActivityTracker.releaseNudgePosition(inAppConfigMeta.position, activityName)
        }
        sdkInstance.logger.log { "handleNudgeDismissed(): ${inAppConfigMeta.campaignId} on $activityName" }
    }

    /** A campaign with context rules shows only while one of its contexts is the app's current one. */
    fun isCampaignEligibleForContext(sdkInstance: SdkInstance, inAppContext: Set<String>, campaignContext: Set<String>?): Boolean {
        if (campaignContext.isNullOrEmpty()) return true
        val eligible = campaignContext.any { it in inAppContext }
        sdkInstance.logger.log { "isCampaignEligibleForContext(): $campaignContext in $inAppContext: $eligible" }
        return eligible
    }

    /**
     * Whether [campaign] may show now: not expired, on its screen (if it names one), in its context,
     * in the device's orientation, and within its frequency cap and minimum delay.
     */
    fun isCampaignEligible(context: Context, sdkInstance: SdkInstance, campaign: InAppCampaign, payload: InAppPayload): Boolean {
        val meta = campaign.campaignMeta
        val logger = InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
        val nowSeconds = System.currentTimeMillis() / 1000
        val reason = when {
            meta.expiryTime in 1 until nowSeconds -> "EXPIRED"
            meta.displayControl.rules.screenName.let { it != null && it != ActivityTracker.currentActivityName } -> "SCREEN_MISMATCH"
            !isCampaignEligibleForContext(
                sdkInstance, InAppModuleProvider.getCacheForInstance(sdkInstance).inAppContext, meta.displayControl.rules.context
            ) -> "CONTEXT_MISMATCH"
            !isOrientationSupported(context, payload.supportedOrientations) -> "ORIENTATION_NOT_SUPPORTED"
            isCapped(campaign, nowSeconds) -> "MAX_COUNT_OR_DELAY"
            else -> null
        }
        if (reason != null) {
            sdkInstance.logger.log { "isCampaignEligible(): ${meta.campaignId} not eligible: $reason" }
            logger.updateStatForCampaign(payload, reason)
            return false
        }
        return true
    }

    private fun isCapped(campaign: InAppCampaign, nowSeconds: Long): Boolean {
        val capping = campaign.campaignMeta.deliveryControl.frequencyCapping
        val state = campaign.campaignState
        if (!capping.isEnabled) return false
        if (capping.count > 0 && state.showCount >= capping.count) return true
        return state.lastShowTime > 0 && nowSeconds - state.lastShowTime < capping.minimumDelay
    }

    private fun isOrientationSupported(context: Context, supported: Set<String>): Boolean {
        if (supported.isEmpty()) return true
        val current = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
        return supported.any { it.equals(current, ignoreCase = true) }
    }

    /** A view taller or wider than the screen cannot be shown. */
    fun isInAppViewInvalid(context: Context, view: View): Boolean {
        val metrics = context.resources.displayMetrics
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight > metrics.heightPixels || view.measuredWidth > metrics.widthPixels
    }

    fun logInAppViewRemoved(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, activityName: String) {
        sdkInstance.logger.log { "logInAppViewRemoved(): ${inAppConfigMeta.campaignId} removed from $activityName" }
    }

    /** Shows [image] (a Bitmap, or a GIF's File) in [imageView], with [border] drawn around it. */
    @JvmStatic
    fun loadImage(
        context: Context, sdkInstance: SdkInstance, imageView: ImageView, image: Any, border: Border?,
        densityScale: Float, isGif: Boolean,
    ) {
        val bitmap: Bitmap? = when (image) {
            is Bitmap -> image
            is File -> BitmapFactory.decodeFile(image.absolutePath)
            else -> null
        }
        sdkInstance.logger.log { "loadImage(): gif $isGif, loaded ${bitmap != null}" }
        if (bitmap != null) imageView.setImageBitmap(bitmap)
        if (border != null) imageView.background = applyBorder(border, densityScale)
        imageView.clipToOutline = true
    }
}
