package app.campaign.tracking.evaluation

/** The SDK module whose campaigns are evaluated. */
enum class EvaluationModuleType {
    IN_APP
}
