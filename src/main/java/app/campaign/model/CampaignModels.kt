package app.campaign.model

import android.app.Activity
import org.json.JSONObject

/** Which campaign an in-app belongs to. */
data class CampaignInfo(val campaignId: String, val campaignName: String, val campaignContext: JSONObject?)

/** What a listener of the app is told about an in-app: its campaign and the device. */
data class InAppContext(val campaignInfo: CampaignInfo, val deviceInfo: JSONObject)

/** An [InAppContext] together with the activity it is shown over. */
data class ActivityInAppContext(val activity: Activity, val inAppContext: InAppContext)

/** A self-handled campaign handed to the app: its campaign and its payload to draw itself. */
data class CampaignDataHolder(val campaignData: CampaignInfo, val payload: String)
