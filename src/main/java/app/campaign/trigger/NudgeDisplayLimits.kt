/*
 * Records which positions hold a nudge on each activity, keyed by class name, in one map that
 * every method reads or changes under the object's lock; callers check isPositionOccupied and
 * hasReachedLimit before occupy, then release or clear.
 */
package app.campaign.trigger

import app.campaign.model.event.InAppPosition

// Maximum number of nudges displayed.
private const val MAX_NUDGES_DISPLAY_COUNT = 3

/** The nudge positions occupied on each activity (by class name). */
internal object NudgeDisplayLimits {
    private val positions = mutableMapOf<String, MutableSet<InAppPosition>>()

    @Synchronized
    fun isPositionOccupied(position: InAppPosition, activityName: String): Boolean =
        positions[activityName]?.contains(position) == true

    @Synchronized
    fun hasReachedLimit(activityName: String): Boolean = (positions[activityName]?.size ?: 0) >= MAX_NUDGES_DISPLAY_COUNT

    @Synchronized
    fun occupy(position: InAppPosition, activityName: String) {
        // Adding an already held position leaves the count unchanged.
        positions.getOrPut(activityName) { mutableSetOf() }.add(position)
    }

    @Synchronized
    fun release(position: InAppPosition, activityName: String) {
        positions[activityName]?.remove(position)
    }

    @Synchronized
    fun clear(activityName: String) {
        positions.remove(activityName)
    }
}
