package inapp.template.model

/**
 * A running timer notification: what is left of it, its alarms' ids and, for a template with a
 * progress bar, how often and by how much the bar moves.
 */
class ProgressTimerProperties(val remainingMillis: Long, val timerProperties: TimerProperties) {
    var timerAlarmId: Int = -1
    var progressAlarmId: Int = -1
    var updateInterval: Long = -1
    var progressIncrementPercent: Int = -1
    var currentProgress: Int = -1
    var maxUpdatesCount: Int = -1
    var currentUpdatesCount: Int = -1

    fun setProgressUpdateParameters(
        updateInterval: Long,
        progressIncrementPercent: Int,
        currentProgress: Int,
        maxUpdatesCount: Int,
        currentUpdatesCount: Int,
    ) {
        this.updateInterval = updateInterval
        this.progressIncrementPercent = progressIncrementPercent
        this.currentProgress = currentProgress
        this.maxUpdatesCount = maxUpdatesCount
        this.currentUpdatesCount = currentUpdatesCount
    }

    override fun toString(): String =
        "ProgressTimerProperties(remainingMillis=$remainingMillis, timerProperties=$timerProperties, " +
            "timerAlarmId=$timerAlarmId, progressAlarmId=$progressAlarmId, updateInterval=$updateInterval, " +
            "progressIncrementPercent=$progressIncrementPercent, currentProgress=$currentProgress, " +
            "maxUpdatesCount=$maxUpdatesCount, currentUpdatesCount=$currentUpdatesCount)"
}
