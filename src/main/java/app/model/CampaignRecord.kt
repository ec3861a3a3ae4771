package app.model

/**
 * An in-app campaign as the SDK's first database kept it: its id, expiry and priority, and how often
 * and when it last showed, and whether it was clicked (1).
 */
class CampaignRecord(
    val campaignId: String,
    val expiry: Long,
    val priority: Long,
    val showCount: Long,
    val lastShowTime: Long,
    val isClicked: Int
)
