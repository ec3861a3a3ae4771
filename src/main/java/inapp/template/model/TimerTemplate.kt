package inapp.template.model

import app.sdk.push.model.action.CampaignAction

/** A template that counts down to [timerProperties]' end. */
class TimerTemplate internal constructor(
    templateName: String,
    collapsedTemplate: CardsTemplate?,
    expandedTemplate: ExpandedTemplate?,
    defaultAction: List<CampaignAction>,
    val timerProperties: TimerProperties,
) : NotificationTemplate(templateName, collapsedTemplate, expandedTemplate, defaultAction)
