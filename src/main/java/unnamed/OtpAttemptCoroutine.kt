/*
 * Returns whatever getOtpAttempt yields for attemptId, with no checks.
 */
package unnamed

suspend fun callOtpAttempt(owner: ApiHolder, attemptId: String): Any? = owner.api.getOtpAttempt(attemptId)
