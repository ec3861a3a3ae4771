package app.billing.transaction

/** A coupon's state on the server, sent by name in couponStatusList. */
enum class CouponStatus { ASSIGNED, REDEEMED }
