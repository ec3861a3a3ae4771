package app.campaign.tracking

/**
 * A campaign whose primary event was performed and whose secondary path is waited for: the job
 * that ends the wait and the time it waits (millis).
 */
class Campaign(val campaignId: String, val jobId: Int, val waitTime: Long) {
    override fun toString(): String = "Campaign(campaignId=$campaignId, jobId=$jobId, waitTime=$waitTime)"
}
