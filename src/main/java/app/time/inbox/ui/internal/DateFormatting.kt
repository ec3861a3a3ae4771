package app.time.inbox.ui.internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A message's received time (kept in UTC as yyyy-MM-dd'T'HH:mm:ss) as a local date and time. */
fun String.getDate(): String {
    val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(this) ?: return this
    return SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(parsed)
}
