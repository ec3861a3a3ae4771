package app.campaign.trigger.model.event

/** Where an in-app campaign's evaluation stopped, as the delivery logger records it. */
enum class EvaluationFailureStage {
    TRIGGERED_CONDITION_USER_NOT_ON_APP,
    TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED,
    CANCELLED_BEFORE_DELAY
}
