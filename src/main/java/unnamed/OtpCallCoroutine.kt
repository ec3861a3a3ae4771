package unnamed

import retrofit2.Response

/**
 * Returns checkSession's response as is, with no parsing or checks.
 */
suspend fun callCheckSession(owner: ApiHolder): Response<Void> = owner.api.checkSession()
