package unnamed

import app.billing.ui.ui.claim.model.ClaimDetails

/**
 * Forwards the claim details to the holder's OTP API sendOtp call.
 */
suspend fun submitCoroutine(holder: ApiHolder, request: ClaimDetails) = holder.api.sendOtp(request)
