package app.sdk.cards.core.model

/** One inbox card: its row id, its campaign's card id, its category, template and meta. */
data class Card(
    val id: Long,
    val cardId: String,
    val category: String,
    val template: CardTemplate,
    val metaInfo: CardMetaInfo,
)
