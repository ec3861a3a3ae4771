package app.campaign.tracking.evaluation

import app.model.TriggerEvent

/** Receives a module's evaluation results. */
interface CampaignEvaluationListener {
    fun onCampaignEvaluationFailed(campaignFailureReason: CampaignFailureReason, campaignIds: Set<String>)

    /** Campaign id -> the event that completed its trigger. */
    fun onCampaignEvaluationSuccess(eligibleCampaigns: Map<String, TriggerEvent>)
}
