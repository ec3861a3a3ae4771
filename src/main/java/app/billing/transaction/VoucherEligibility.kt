package app.billing.transaction

/** Which coupons a voucher inquiry asks for, sent by name as couponInquiryType. */
enum class VoucherEligibility { ELIGIBLE, NOT_ELIGIBLE }
