/*
 * Suspends on the held API's createSession call, passing session id and phone unchanged.
 */
package unnamed

import ui.otp.model.PhoneNumberRequest

suspend fun createSessionSuspend(
    apiHolder: ApiHolder,
    sessionId: String?,
    phone: PhoneNumberRequest?
): Any? {
    val api = apiHolder.api
    return api.createSession(sessionId, phone)
}
