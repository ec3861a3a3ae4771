package app.campaign.tracking.model

/** Whether a trigger node asks for its event to have been performed, or to have not been performed. */
enum class EventExecutionState {
    HAS_EXECUTED,
    HAS_NOT_EXECUTED
}
