package app.billing.transaction

/** What a coupon gives back; matched by name with the SDK's BenefitType (EnumMappingKt). */
enum class BalanceType { BALANCE, DISCOUNT, POINT }
