package app.coupon.model

/** Which coupons an inquiry asks for: those the payment may use, or those it may not. */
enum class EligibilityStatus { ELIGIBLE, NOT_ELIGIBLE }
