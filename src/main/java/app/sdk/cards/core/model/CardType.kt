package app.sdk.cards.core.model

/** The kinds of card the server sends (its "type", upper-cased). */
enum class CardType { BASIC, ILLUSTRATION }
