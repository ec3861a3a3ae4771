package app.sdk.cards.core.internal.model

/** A card's state across the user's devices as the server reports it (show counts per device id). */
data class GlobalCampaignState(
    val showCounts: Map<String, Long>,
    val isClicked: Boolean,
    val firstReceived: Long,
    val firstShown: Long,
)
