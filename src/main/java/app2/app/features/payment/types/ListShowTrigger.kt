package app2.app.features.payment.types

/** What makes a biller's product list show. */
enum class ListShowTrigger { NONE }
