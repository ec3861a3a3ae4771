package sdk.core.instance

/** Time-window rules of campaign delivery. */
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
}
