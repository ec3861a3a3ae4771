package push.notification.timer

import inapp.logging.SdkLogger

/** Tells the timer templates that carry a progress bar from those that do not. */
internal class TimerTemplateChecker(private val logger: SdkLogger) {

    fun isTimerWithProgressbarTemplate(collapsedType: String?, expandedType: String?): Boolean {
        val result = collapsedType == PROGRESS_TYPE || expandedType == PROGRESS_TYPE
        logger.log { "TimerTemplateChecker isTimerWithProgressbarTemplate() : $collapsedType, $expandedType -> $result" }
        return result
    }

    private companion object {
        const val PROGRESS_TYPE = "timerWithProgressbar"
    }
}
