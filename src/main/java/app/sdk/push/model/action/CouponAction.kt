package app.sdk.push.model.action

/** Copies [couponCode] for the user. */
class CouponAction(actionType: String, val couponCode: String) : CampaignAction(actionType)
