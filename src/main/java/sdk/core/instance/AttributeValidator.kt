package sdk.core.instance

import app.analytics.campaign.CampaignParams
import app.analytics.campaign.UserSession
import app.device.id.TimeUtils
import app.model.InputAttribute
import app.sdk.core.internal.model.data.models.TrackedAttribute
import org.json.JSONArray

/** Time-window rules of campaign delivery, and which attributes, ids and sessions the SDK tracks. */
class AttributeValidator {

    /**
     * Whether the clock time [currentHour]:[currentMinutes] lies in the window from [startTime] to
     * [endTime] ("HH:mm", a window may pass midnight). A blank or unreadable bound gives no window.
     */
    fun canShowCampaignNow(startTime: String?, endTime: String?, currentHour: Int, currentMinutes: Int): Boolean {
        val start = minutesOfDay(startTime) ?: return false
        val end = minutesOfDay(endTime) ?: return false
        val now = currentHour * 60 + currentMinutes
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    private fun minutesOfDay(time: String?): Int? {
        val parts = time?.trim()?.split(':') ?: return null
        if (parts.size != 2) return null
        val hour = parts[0].toIntOrNull() ?: return null
        val minute = parts[1].toIntOrNull() ?: return null
        if (hour !in 0..23 || minute !in 0..59) return null
        return hour * 60 + minute
    }

    /** An attribute is sent when it is new, its value or type changed, or the last send is older than [cacheTime] ms. */
    fun shouldTrackAttribute(attribute: TrackedAttribute, savedAttribute: TrackedAttribute?, cacheTime: Long): Boolean =
        savedAttribute == null || attribute.value != savedAttribute.value || attribute.dataType != savedAttribute.dataType ||
            savedAttribute.lastTrackedTime + cacheTime < attribute.lastTrackedTime

    /** Blacklisted attribute names are never tracked. */
    fun canTrackAttribute(attribute: InputAttribute, blackListedAttributes: Set<String>): Boolean =
        attribute.name !in blackListedAttributes

    fun isArrayEmpty(attribute: InputAttribute): Boolean = when (val value = attribute.value) {
        is JSONArray -> value.length() == 0
        is Array<*> -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        else -> false
    }

    /** A unique id is refused when it is blank or matches one of the blocked patterns. */
    fun isValidUniqueId(blockedRegexes: Set<String>, uniqueId: String?): Boolean {
        if (uniqueId.isNullOrBlank()) return false
        return blockedRegexes.none { runCatching { Regex(it).matches(uniqueId) }.getOrDefault(false) }
    }

    /** A new traffic source may still be set on a session started less than a minute ago. */
    fun canUpdateSourceInCurrentSession(session: UserSession, currentTime: Long): Boolean =
        currentTime - TimeUtils.parseDate(session.startTime) <= 60_000L && session.trafficSource == null

    fun hasSessionExpired(lastInteractionTime: Long, sessionInActiveDuration: Long, currentTime: Long): Boolean =
        lastInteractionTime + sessionInActiveDuration < currentTime

    fun hasSourceChanged(savedSource: CampaignParams?, currentSource: CampaignParams?): Boolean =
        currentSource != null && currentSource != savedSource

    fun shouldTrackScreenName(className: String, blackList: Set<String>): Boolean = className !in blackList
}
