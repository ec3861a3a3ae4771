package sdk.messaging.inapp.internal

import app.campaign.trigger.CampaignUtils
import app.model.SdkInstance
import org.json.JSONObject

/** The app's state a test in-app event is recorded with. */
fun getCurrentState(sdkInstance: SdkInstance): JSONObject = CampaignUtils.getCurrentState(sdkInstance)
