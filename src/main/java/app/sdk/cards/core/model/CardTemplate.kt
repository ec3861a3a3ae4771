package app.sdk.cards.core.model

/** How a card is drawn: its containers (each a map of the server's fields) and its key-value pairs. */
data class CardTemplate(
    val containers: List<Map<String, Any>>,
    val kvPairs: Map<String, Any>,
)
