package app.campaign.tracking.evaluation

/** Why a campaign whose primary event was performed did not become eligible. */
enum class CampaignFailureReason {
    SECONDARY_PATH_TIME_EXPIRED
}
