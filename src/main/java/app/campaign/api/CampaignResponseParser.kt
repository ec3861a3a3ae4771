/*
 * Turns a campaign sync ApiResponse into a SyncResult: a success body becomes a CampaignList of
 * flat string maps, and an error becomes SyncFailure. processSuccessResponse reads the on_app_open
 * flag once and stamps it, with one fixed pair, into each campaign that has the payload key.
 * Parsing degrades instead of failing: a blank body, a missing list key or malformed JSON yields
 * an empty list, and a bad entry is logged and skipped.
 */
package app.campaign.api

import app.campaign.model.CampaignList
import app.model.DataWrapper
import app.model.SdkInstance
import app.model.SyncFailure
import app.model.SyncResult
import app.strings.StringLookup
import org.json.JSONObject
import sdk.core.instance.network.ApiResponse
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.SuccessResponse

internal class CampaignResponseParser(private val sdkInstance: SdkInstance) {

    private val tag= StringLookup.getDecodedStringCached("87798")

    private fun jsonToMap(payloadJson: JSONObject): MutableMap<String, String> {
        return HashMap<String, String>(payloadJson.length()).apply {
            payloadJson.keys().forEach {
                this[it] = payloadJson.getString(it)
            }
        }
    }

    /**
     * When the payload key is absent this returns an empty map, not null, and the caller still
     * adds that empty map to the list.
     */
    private fun parseCampaign(payload: JSONObject, isAppOpen : Boolean): Map<String, String> {
        val payloadKey: String =StringLookup.getDecodedStringCached("87799")
        if (!payload.has(payloadKey)) return emptyMap()

        return jsonToMap(payload.getJSONObject(payloadKey)).apply {
            put(StringLookup.getDecodedStringCached("87801"), StringLookup.getDecodedStringCached("87802"))
            put(StringLookup.getDecodedStringCached("87803"), isAppOpen.toString())
        }
    }

    fun parseSyncResponse(response: ApiResponse): SyncResult {
        return when (response) {
            is SuccessResponse -> DataWrapper(processSuccessResponse(response.data))
            is ErrorResponse -> SyncFailure()
        }
    }

    internal fun processSuccessResponse(responseBody: String): CampaignList {
        val campaignListKey = StringLookup.getDecodedStringCached("87807")
        try {
            if (responseBody.isBlank()) {
                return CampaignList(emptyList())
            }
            val res = JSONObject(responseBody)
            // Read once for the whole response; an absent flag defaults to false.
            val isAppOpen = res.optBoolean("on_app_open", false)
            if (!res.has(campaignListKey)) {
                return CampaignList(emptyList())
            }
            val campaignListJson = res.getJSONArray(campaignListKey)
            val campaignList = mutableListOf<Map<String, String>>()
            // Each entry has its own try, so one bad campaign is skipped while the rest are kept;
            // three entries with the second not an object give two maps.
            for (i in 0..<campaignListJson.length()) {
                try {
                    val campaignJson = campaignListJson.getJSONObject(i)
                    campaignList.add(parseCampaign(campaignJson, isAppOpen))
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) {
                        tag + StringLookup.getDecodedStringCached("87713") }
                }
            }
            return CampaignList(campaignList)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { tag + StringLookup.getDecodedStringCached("87731") }
            return CampaignList(emptyList())
        }
    }
}
