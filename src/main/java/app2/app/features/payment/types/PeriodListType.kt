package app2.app.features.payment.types

/** How a biller's payment periods are listed. */
enum class PeriodListType { MONTH }
