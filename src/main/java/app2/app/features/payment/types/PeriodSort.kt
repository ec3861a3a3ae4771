package app2.app.features.payment.types

/** The order of a period list; [sort] is the value the period list content carries. */
enum class PeriodSort(val sort: Int) { ASCENDING(0) }
