package app.sdk.cards.core.model

/** When a card expires (-1: never, by that rule), whether it is pinned, and when it may be shown. */
data class DisplayControl(
    val expireAt: Long,
    val expireAfterDelivered: Long,
    val expireAfterSeen: Long,
    val showTimeEpochSec: Long,
    val isPinned: Boolean,
    val showTime: ShowTime,
)
