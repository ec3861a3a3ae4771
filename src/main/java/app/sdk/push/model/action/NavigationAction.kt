package app.sdk.push.model.action

import android.os.Bundle

/** Opens [navigationUrl] (a screen, a deep link or a rich landing page, by [navigationType]) with [keyValue]. */
class NavigationAction(
    actionType: String,
    val navigationType: String,
    val navigationUrl: String,
    val keyValue: Bundle?,
) : CampaignAction(actionType)
