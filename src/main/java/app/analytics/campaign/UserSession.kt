package app.analytics.campaign

/** One session of the user with the app: its id, start, traffic source and last interaction (epoch millis). */
data class UserSession(
    val sessionId: String,
    val startTime: String,
    var trafficSource: CampaignParams?,
    var lastInteractionTime: Long,
)
