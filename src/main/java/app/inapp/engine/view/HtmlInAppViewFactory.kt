package app.inapp.engine.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.ViewCreationMeta
import app.campaign.inapp.trigger.model.meta.HtmlInAppConfigMeta
import app.model.SdkInstance

/** Builds an HTML in-app: a web view showing the campaign's HTML over the whole screen. */
class HtmlInAppViewFactory(
    context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: HtmlCampaignPayload,
    viewCreationMeta: ViewCreationMeta,
) : BaseViewEngine(context, payload, viewCreationMeta) {

    /** The web view of the campaign's HTML; a failure marks the HTML setup as failed and is thrown on. */
    override fun createInApp(): View = try {
        val root = FrameLayout(context)
        root.id = HtmlInAppConfigMeta.HTML_CONTAINER_ID
        root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val webView = WebView(context)
        webView.loadDataWithBaseURL(null, payload.htmlContent, HTML_MIME_TYPE, HTML_ENCODING, null)
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root
    } catch (e: Throwable) {
        sdkInstance.logger.log(1, e) { "HtmlInAppViewFactory createInApp(): ${payload.campaignId}" }
        InAppFailure.htmlSetupFailed(sdkInstance)
        throw e
    }
}

private object InAppFailure {
    fun htmlSetupFailed(sdkInstance: SdkInstance) {
        app.campaign.trigger.InAppModuleProvider.getCacheForInstance(sdkInstance).hasHtmlCampaignSetupFailed = true
    }
}
