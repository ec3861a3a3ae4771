package app.ui.loanapplication

/**
 * One choice of the partner's additional-information lists (a dictionary item): the name shown,
 * the value sent, and the values of the related list it allows (an occupation's positions).
 */
data class ItemData(
    val name: String,
    val value: String,
    val relationValue: List<String> = emptyList()
)
