package app.coupon.model

/** Common base of the coupon service's answer bodies. */
open class BaseResponse
