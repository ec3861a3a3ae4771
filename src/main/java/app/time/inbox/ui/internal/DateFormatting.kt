package app.time.inbox.ui.internal

import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

/** A message's received time (kept in the pattern the app's inbox list reads, see CampaignPayloadReader) as a local date and time. */
fun String.getDate(): String {
    val parsed = SimpleDateFormat(StringDecoder.getDecodedStringCached("42224"), Locale.getDefault()).parse(this) ?: return this
    return SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH).format(parsed)
}
