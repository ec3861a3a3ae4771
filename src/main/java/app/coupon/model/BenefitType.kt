package app.coupon.model

/** What a coupon gives back: balance cash-back, a discount or points. */
enum class BenefitType { BALANCE, DISCOUNT, POINT }
