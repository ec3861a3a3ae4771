package inapp.template.model

/** A timer template's timer: its duration and its end, both in seconds (-1: none). */
data class TimerProperties(val duration: Long, val expiry: Long)
