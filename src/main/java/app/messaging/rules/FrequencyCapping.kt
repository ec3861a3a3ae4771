package app.messaging.rules

/** How often an in-app campaign may show: whether capped, how many times and the delay between shows. */
data class FrequencyCapping(val isEnabled: Boolean, val count: Long, val minimumDelay: Long)
