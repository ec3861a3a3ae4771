package app.campaign.trigger.model.event

/** How a test in-app session changed. */
enum class SessionEventType {
    NEW_SESSION_STARTED,
    SESSION_TIMEOUT
}
