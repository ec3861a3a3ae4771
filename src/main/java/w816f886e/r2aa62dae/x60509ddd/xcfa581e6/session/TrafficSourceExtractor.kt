package w816f886e.r2aa62dae.x60509ddd.xcfa581e6.session

import android.net.Uri
import android.os.Bundle
import app.analytics.campaign.CampaignParams
import app.model.DeepLinkRequest

/**
 * Reads the traffic source of a visit from the UTM parameters of a link or from a payload's
 * extras; the extra identifiers of the remote config are kept as the source's extras. Null when
 * neither names a source.
 */
class TrafficSourceExtractor {

    fun getTrafficSourceFromUrl(uri: Uri, sourceIdentifiers: Set<String>): CampaignParams? =
        if (uri.isHierarchical) build(uri.toString()) { uri.getQueryParameter(it) } .also { source ->
            source?.let { for (id in sourceIdentifiers) uri.getQueryParameter(id)?.let { v -> it.extras[id] = v } }
        } else null

    fun getTrafficSourceFromExtras(extras: Bundle, sourceIdentifiers: Set<String>): CampaignParams? =
        build(null) { extras.getString(it) }.also { source ->
            source?.let { for (id in sourceIdentifiers) extras.getString(id)?.let { v -> it.extras[id] = v } }
        }

    /** The source of an activity's start: its link's parameters first, else its extras. */
    fun getTrafficSourceFromActivity(activity: DeepLinkRequest, sourceIdentifiers: Set<String>): CampaignParams? =
        activity.intentUri?.let { getTrafficSourceFromUrl(it, sourceIdentifiers) }
            ?: activity.intentExtras?.let { getTrafficSourceFromExtras(it, sourceIdentifiers) }

    private fun build(sourceUrl: String?, value: (String) -> String?): CampaignParams? {
        val params = CampaignParams(
            value(SOURCE), value(MEDIUM), value(CAMPAIGN), value(ID), value(CONTENT), value(TERM), sourceUrl
        )
        return if (params.source.isNullOrBlank() && params.campaignName.isNullOrBlank() && params.campaignId.isNullOrBlank()) null else params
    }

    private companion object {
        const val SOURCE = "utm_source"
        const val MEDIUM = "utm_medium"
        const val CAMPAIGN = "utm_campaign"
        const val ID = "utm_id"
        const val CONTENT = "utm_content"
        const val TERM = "utm_term"
    }
}
