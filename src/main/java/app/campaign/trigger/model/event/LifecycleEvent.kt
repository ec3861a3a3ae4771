package app.campaign.trigger.model.event

/** What happened to a displayed in-app campaign, as its lifecycle listeners hear it. */
enum class LifecycleEvent {
    SHOWN,
    CLICKED,
    DISMISS
}
