package unnamed

/**
 * Returns checkSession's string as is, with no parsing or checks.
 */
suspend fun callCheckSession(owner: ApiHolder): String = owner.api.checkSession()
