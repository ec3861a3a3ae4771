package app.messaging.rules

/**
 * Pairs a priority level with a frequency capping rule.
 *
 * @property priority Numeric priority level
 * @property frequencyCapping Frequency capping rule applied at this priority
 *
 * @see FrequencyCapping
 */
data class PriorityCapping(val priority: Long, val frequencyCapping: FrequencyCapping)
