/*
 * Works out a push campaign's traffic source from its payload Bundle. getSourceForCampaign is the
 * entry point: it checks for one fixed key, then either walks the parsed action array through
 * getSourceFromJsonActions and getSourceForAction, or reads a URL or the extras through
 * TrafficSourceExtractor. Every extraction uses the source identifiers from the remote analytics
 * config, and errors are logged and become null.
 */
package app.pushbase.core

import android.net.Uri
import android.os.Bundle
import w816f886e.r2aa62dae.x60509ddd.xcfa581e6.session.TrafficSourceExtractor
import app.model.SdkInstance
import app.analytics.campaign.CampaignParams
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.ActionParser
import app.sdk.pushbase.model.action.NavigationAction
import app.strings.StringDecoder

/**
 * Extracts the traffic source of a push campaign from its payload.
 *
 * If the payload carries JSON actions, the first navigation action is used.
 * Otherwise the source is read from the payload's URL or, when there is none,
 * from the payload's extras.
 */
internal class CampaignTrafficSource(
    private val payload: Bundle,
    private val sdkInstance: SdkInstance
) {
    private val tag = StringDecoder.getDecodedStringCached("88581")

    /**
     * When the fixed key is present, its result is returned as is, even when null; the URL and
     * extras paths are not tried as a fallback. Any exception on either path is logged and gives
     * null.
     */
    fun getSourceForCampaign(): CampaignParams? {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88419") }

            if (containsSourceKey()) {
                sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88437") }
                return getSourceFromJsonActions()
            }

            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("88472") }
            val extractor = TrafficSourceExtractor()
            val url = getUrlFromPayload(payload)
            // A missing or blank URL, including one of only spaces, sends the lookup to the
            // payload extras instead.
            return if (url.isNullOrBlank()) {
                extractor.getTrafficSourceFromExtras(payload, sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers)
            } else {
                extractor.getTrafficSourceFromUrl(Uri.parse(url), sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("88501") }
            return null
        }
    }

    private fun containsSourceKey(): Boolean {
        return payload.containsKey(StringDecoder.getDecodedStringCached("88590"))
    }

    /**
     * Only the first NavigationAction in array order is used; if its source is null, later
     * navigation actions are not tried. An empty array, an array without a navigation action, or a
     * parse failure all give null.
     */
    private fun getSourceFromJsonActions(): CampaignParams? {
        try {
            val actions = CampaignPayloadReader.getActionsArray(payload)
            if (actions.length() == 0) {
                return null
            }
            val actionParser = ActionParser()
            for (i in 0 until actions.length()) {
                val actionDetails = actions.getJSONObject(i)
                val action = actionParser.parse(actionDetails)
                if (action is NavigationAction) {
                    return getSourceForAction(action)
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringDecoder.getDecodedStringCached("88547") }
        }
        return null
    }

    /**
     * Two action types read the source from a URI built from the navigation URL plus the extras; a
     * third reads the extras directly and gives null when they are absent. Any other type gives
     * null.
     */
    private fun getSourceForAction(action: NavigationAction): CampaignParams? {
        val extractor = TrafficSourceExtractor()
        return when (action.type) {
            // URL based navigation types: read the source from the navigation URI
            StringDecoder.getDecodedStringCached("88586"),
            StringDecoder.getDecodedStringCached("88585") -> {
                extractor.getTrafficSourceFromUrl(buildNavigationUri(action), sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers)
            }
            // key-value based navigation type: read the source from the action's extras
            StringDecoder.getDecodedStringCached("88587") -> {
                action.keyValue?.let {
                    extractor.getTrafficSourceFromExtras(it, sdkInstance.remoteConfig.analyticsConfig.sourceIdentifiers)
                }
            }
            else -> null
        }
    }

    /**
     * Each extras entry, read with getString, is appended as a query parameter after any query the
     * URL already has; for example, navigationUrl p with extras a=1 becomes p?a=1.
     */
    private fun buildNavigationUri(action: NavigationAction): Uri {
        val uri = Uri.parse(action.navigationUrl)
        val keyValuePairs = action.keyValue
        if (keyValuePairs == null || keyValuePairs.isEmpty()) {
            return uri
        }
        val newUriBuilder = uri.buildUpon()
        for (key in keyValuePairs.keySet()) {
            newUriBuilder.appendQueryParameter(key, keyValuePairs.getString(key))
        }
        return newUriBuilder.build()
    }

    /**
     * The first key is checked before the second; if the first is present, its value is returned
     * even when null, and the second key is never read.
     */
    private fun getUrlFromPayload(payload: Bundle): String? {
        return when {
            payload.containsKey(StringDecoder.getDecodedStringCached("88582")) -> payload.getString(StringDecoder.getDecodedStringCached("88582"))
            payload.containsKey(StringDecoder.getDecodedStringCached("88583")) -> payload.getString(StringDecoder.getDecodedStringCached("88583"))
            else -> null
        }
    }
}
