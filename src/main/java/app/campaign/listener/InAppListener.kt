package app.campaign.listener

import app.campaign.model.ActivityInAppContext
import app.campaign.model.CampaignDataHolder

/** Receives a self-handled campaign to draw (null when none is eligible). */
fun interface InAppListener {
    fun onSelfHandledAvailable(data: CampaignDataHolder?)
}

/** Told when an in-app is shown, clicked or dismissed. */
interface InAppLifeCycleListener {
    fun onInAppShown(inAppContext: ActivityInAppContext)
    fun onInAppClicked(inAppContext: ActivityInAppContext)
    fun onInAppDismissed(inAppContext: ActivityInAppContext)
}
