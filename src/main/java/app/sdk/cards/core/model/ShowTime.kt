package app.sdk.cards.core.model

/** The daily window (start and end, as the server sends them) in which a card may be shown. */
data class ShowTime(val start: String, val end: String)
