package app.campaign.tracking.model

/** Where a campaign path is checked from: a tracked event, or the job scheduled at the end of its wait time. */
enum class TriggerPoint {
    EVENT_PERFORMED,
    SCHEDULED_JOB
}
