package app.di.common

import javax.inject.Inject

/**
 * The home view model's helper (its "genericHelper"), built from the date-time helper by
 * TimestampFormatterFactory; none of its callers calls a member of it.
 */
class RetryInterceptor @Inject constructor(private val dateTimeHelper: DateTimeHelper)
