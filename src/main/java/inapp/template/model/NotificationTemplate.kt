package inapp.template.model

import app.sdk.push.model.action.CampaignAction

/** A rich push template: its name, its collapsed and expanded views and the actions a tap runs. */
open class NotificationTemplate internal constructor(
    val templateName: String,
    internal val collapsedTemplate: CardsTemplate?,
    internal val expandedTemplate: ExpandedTemplate?,
    val defaultAction: List<CampaignAction>,
)
