package app2.app.features.payment.types

/** How the rows of a biller's recent-number list are laid out. */
enum class ListType { TITLE_DESCRIPTION }
