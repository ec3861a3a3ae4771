package app.sdk.cards.core.model

/** A card's state on this device: shows here and on all devices, whether clicked, first received/seen. */
data class CampaignState(
    var localShowCount: Long,
    var isClicked: Boolean,
    var firstReceived: Long,
    var firstSeen: Long,
    var totalShowCount: Long,
)
