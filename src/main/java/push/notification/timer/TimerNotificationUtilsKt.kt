/*
 * Schedules and cancels AlarmManager alarms that drive countdown-timer push notifications: one
 * alarm fires when the timer expires and, for progress-bar templates, another fires for each
 * progress update. scheduleTimerAlarms is the entry point. It takes a ProgressTimerProperties
 * whose remaining time comes from computeRemainingMillis and whose step parameters come from
 * withProgressUpdateParameters, then schedules the alarms and stores the payload for reposting.
 * Each alarm is a broadcast PendingIntent to TimerReceiver keyed by an alarm id, and state for the
 * next step is written back into the shared campaign payload Bundle. The cancel functions rebuild
 * matching intents with the same ids so AlarmManager can find and drop them.
 */
package push.notification.timer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.strings.StringDecoder

import app.device.id.ContextUtils
import app.device.id.TimeUtils
import app.model.SdkInstance
import app.pushbase.core.CampaignPayloadReader
import app.pushbase.core.PushController
import app.pushbase.core.TrackingMetaJson
import app.sdk.push.internal.model.NotificationMetaData
import app.pushbase.core.model.TrackingMeta
import inapp.logging.SdkLogger
import inapp.template.model.NotificationTemplate
import inapp.template.model.ProgressTimerProperties
import inapp.template.model.TimerProperties
import inapp.template.model.TimerTemplate

private val tag = (StringDecoder.getDecodedStringCached("88656"))


/**
 * Switches the builder to the decorated custom-view style and drops the large icon and subtext.
 * The timeout equals remainingMillis, so the system removes the notification once the countdown is
 * due to end.
 */
fun applyDecoratedStyle(notificationBuilder: NotificationCompat.Builder, progressProperties: ProgressTimerProperties) {
    with(notificationBuilder) {
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setLargeIcon(null as Bitmap?)
            .setSubText(null)
            .setTimeoutAfter(progressProperties.remainingMillis)
    }
}

/**
 * Runs on API 24 and above, and only for timer templates with a progress bar. It mutates
 * progressProperties in place before handing them to scheduleProgressAlarm.
 */
private fun scheduleProgressUpdates(
    context: Context,
    template: NotificationTemplate,
    metaData: NotificationMetaData,
    progressProperties: ProgressTimerProperties,
    sdkInstance: SdkInstance
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val isProgressBarTemplate = TimerTemplateChecker(sdkInstance.logger)
            .isTimerWithProgressbarTemplate(template.collapsedTemplate?.type, template.expandedTemplate?.type)

        if (isProgressBarTemplate) {
            progressProperties.run {
                // Counts are zero-based, so with maxUpdatesCount 10 the last step is count 9. Its
                // interval becomes remainingMillis, so the final alarm fires when the remaining
                // time runs out rather than after one regular interval.
                if (currentUpdatesCount == maxUpdatesCount - 1) { //if it is the last update
                    updateInterval = remainingMillis
                }
                SdkLogger.log { StringDecoder.getDecodedStringCached("88567") + this }
                scheduleProgressAlarm(context, template, metaData, this)

            }
        }
    }
}

/**
 * Logs the timer alarm id and remaining time, then schedules the expiry alarm unless the payload
 * holds true under the checked boolean key. A missing key reads as false, so scheduling goes
 * ahead.
 */
private fun scheduleTimerExpiry(
    context: Context,
    template: NotificationTemplate,
    metaData: NotificationMetaData,
    progressProperties: ProgressTimerProperties,
    expiryTriggerInMillis: Long
) {
    SdkLogger.log { StringDecoder.getDecodedStringCached("88513") + progressProperties.timerAlarmId + StringDecoder.getDecodedStringCached("88514") + progressProperties.remainingMillis }

    if (metaData.payload.payload.getBoolean(StringDecoder.getDecodedStringCached("88749"))) {
        return
    }
    scheduleExpiryAlarm(context, template, metaData, progressProperties, expiryTriggerInMillis)//Alarm for Timer Expiry
}

/**
 * Reports a cancelled timer notification: it attaches tracking metadata for the template to the
 * payload and passes the payload to PushController.
 */
fun handleTemplateCancelled(
    context: Context,
    payload: Bundle,
    templateName: String,
    notificationTag: String,
    sdkInstance: SdkInstance
) {
    sdkInstance.logger.log { StringDecoder.getDecodedStringCached("90948") }
    // This is an exact equality check, so the explicit cancel happens on API 24 alone and not on
    // later versions.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
        CampaignPayloadReader.cancelNotification(context, 17987, notificationTag)
    }
    // The metadata carries only the template name; both other fields are -1. Its JSON string is
    // put into the payload Bundle before the controller receives it.
    val trackingMeta = TrackingMeta(templateName, -1, -1)
    val metaJson = TrackingMetaJson.toJsonString(trackingMeta)
    payload.putString(StringDecoder.getDecodedStringCached("88698"), metaJson)

    PushController.getInstance()
        .handleNotificationCancelled(context, payload, sdkInstance)
}

/**
 * Below API 31 the result is true. From API 31 the AlarmManager answer is used, and a missing
 * service yields false. Both schedule functions return early when this is false, so no timer alarm
 * is set without permission.
 */
fun hasExactAlarmPermission(context: Context): Boolean {
    val hasExactAlarmPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.getSystemService(context, AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
    } else {
        true
    }
    SdkLogger.log { StringDecoder.getDecodedStringCached("88333") + hasExactAlarmPermission }
    return hasExactAlarmPermission
}

/**
 * Both inputs are in seconds and the result is in milliseconds, or -1 when no timer should run.
 * Durations outside 900..43200 seconds give -1, and so does a time left of 5000 ms or less.
 * Otherwise the result is the smaller of the time left and the full duration. For example,
 * duration 1800 with endTime 600 s from now gives timeLeft 600000, which is below 1800000, so
 * 600000 is returned.
 */
fun computeRemainingMillis(duration: Long, endTime: Long): Long {
    var remainingMillis = -1L
    if (duration in 900..43200) {
        val durationMillis = duration * 1000
        val timeLeft = (endTime * 1000) - TimeUtils.currentTimeMillis() //Calculating time left
        if (timeLeft > 5000L) {
            remainingMillis = if (timeLeft < durationMillis) timeLeft else durationMillis
        }
    }
    return remainingMillis
}

/**
 * Non-timer templates get remaining time -1 and TimerProperties(-1, -1), which makes
 * scheduleTimerAlarms skip all alarms.
 */
fun createProgressProperties(template: NotificationTemplate): ProgressTimerProperties {
    return if (template is TimerTemplate) {
        ProgressTimerProperties(
            computeRemainingMillis(template.timerProperties.duration, template.timerProperties.expiry), template.timerProperties
        )
    } else {
        ProgressTimerProperties(-1, TimerProperties(-1, -1))
    }
}

fun scheduleTimerAlarms(
    context: Context,
    template: NotificationTemplate,
    metaData: NotificationMetaData,
    sdkInstance: SdkInstance,
    progressProperties: ProgressTimerProperties
) {
    // Requires API 24. The style is applied before the remaining-time check, so it is set even
    // when no alarm follows.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return
    }

    applyDecoratedStyle(metaData.notificationBuilder, progressProperties)

    //no valid remaining time, so no alarms are scheduled
    if (progressProperties.remainingMillis == -1L) {
        sdkInstance.logger.log { StringDecoder.getDecodedStringCached("88488") }
        return
    }

    // The expiry moment is computed once here and shared by the expiry alarm and the stored repost
    // payload, so both refer to the same wall-clock time.
    val expiryTriggerInMillis: Long = TimeUtils.currentTimeMillis() + progressProperties.remainingMillis
    scheduleTimerExpiry(context, template, metaData, progressProperties, expiryTriggerInMillis)

    // Calculate and schedule Progress-Updates for the Timer Notification
    scheduleProgressUpdates(context, template, metaData, progressProperties, sdkInstance)

    // Storing does not depend on whether the alarms were actually set; a missing exact-alarm
    // permission still lets the payload be stored.
    PushController.getInstance().storeRepostCampaignPayload(context, sdkInstance, metaData.payload, expiryTriggerInMillis)
}

/**
 * The cast throws ClassCastException if the template is not a TimerTemplate, so callers must pass
 * one. setExactAndAllowWhileIdle with RTC_WAKEUP fires at the given wall-clock time even in Doze
 * and wakes the device.
 */
fun scheduleExpiryAlarm(
    context: Context, template: NotificationTemplate, metaData: NotificationMetaData, progressProperties: ProgressTimerProperties,
    expiryTriggerInMillis: Long
) {
    template as TimerTemplate
    if (hasExactAlarmPermission(context).not()) {
        return
    }
    val expiryAlarmIntent = createTimerPendingIntent(context, metaData, template, progressProperties)
    with(context.getSystemService(StringDecoder.getDecodedStringCached("88742")) as AlarmManager) {
        setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, expiryTriggerInMillis, expiryAlarmIntent)//Schedules Timer Expiry Alarm
    }
    SdkLogger.log { StringDecoder.getDecodedStringCached("88466") + progressProperties }
}

/**
 * Both cancellations are skipped below API 24, matching the version gate used when scheduling.
 */
fun cancelTimerAndProgressAlarms(context: Context, bundle: Bundle, sdkInstance: SdkInstance) {
    sdkInstance.logger.log { StringDecoder.getDecodedStringCached("90714") }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        cancelTimerAlarm(context, bundle, sdkInstance)
        cancelProgressAlarm(context, bundle, sdkInstance)
    }
}

/**
 * AlarmManager.cancel finds a PendingIntent by request code and Intent.filterEquals, which
 * compares action and component but not extras. The alarm is therefore dropped only if this id and
 * action equal those of the scheduled intent. A missing id reads as 0 from the Bundle.
 */
fun cancelTimerAlarm(context: Context, bundle: Bundle, sdkInstance: SdkInstance) {
    val timerAlarmId = bundle.getInt(StringDecoder.getDecodedStringCached("88686"))
    sdkInstance.logger.log { StringDecoder.getDecodedStringCached("90909") + timerAlarmId }

    val cancelAlarmIntent = Intent(context, TimerReceiver::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(StringDecoder.getDecodedStringCached("88686"), bundle.getInt(StringDecoder.getDecodedStringCached("88686")))
        putExtra(StringDecoder.getDecodedStringCached("88687"), bundle.getString(StringDecoder.getDecodedStringCached("88687")))
        putExtra(StringDecoder.getDecodedStringCached("88688"), bundle.getString(StringDecoder.getDecodedStringCached("88688")))
        putExtra(StringDecoder.getDecodedStringCached("88689"), bundle.getString(StringDecoder.getDecodedStringCached("88689")))
        action = StringDecoder.getDecodedStringCached("88690")
    }

    with(context.getSystemService(StringDecoder.getDecodedStringCached("88691")) as AlarmManager) {
        cancel(ContextUtils.getBroadcastPendingIntent(context, timerAlarmId, cancelAlarmIntent))
    }
}

/**
 * Follows the same matching rule as cancelTimerAlarm, keyed by the progress alarm id from the
 * Bundle, which reads as 0 when absent.
 */
fun cancelProgressAlarm(context: Context, bundle: Bundle, sdkInstance: SdkInstance) {
    val progressAlarmId = bundle.getInt(StringDecoder.getDecodedStringCached("88676"))
    sdkInstance.logger.log { StringDecoder.getDecodedStringCached("90830") + progressAlarmId }

    val cancelProgressAlarmIntent = Intent(context, TimerReceiver::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(StringDecoder.getDecodedStringCached("88677"), bundle.getString(StringDecoder.getDecodedStringCached("88677")))
        putExtra(StringDecoder.getDecodedStringCached("88678"), bundle.getString(StringDecoder.getDecodedStringCached("88678")))
        putExtra(StringDecoder.getDecodedStringCached("88676"), progressAlarmId)
        putExtra(StringDecoder.getDecodedStringCached("88679"), bundle.getString(StringDecoder.getDecodedStringCached("88679")))
        action = StringDecoder.getDecodedStringCached("88680")
    }

    with(context.getSystemService(StringDecoder.getDecodedStringCached("88681")) as AlarmManager) {
        cancel(ContextUtils.getBroadcastPendingIntent(context, progressAlarmId, cancelProgressAlarmIntent))
    }

}

/**
 * Also writes the template name into the shared payload Bundle, a side effect seen by every later
 * reader of that payload. timerAlarmId doubles as the request code, keeping each notification's
 * expiry intent distinct.
 */
fun createTimerPendingIntent(
    context: Context, metaData: NotificationMetaData, template: TimerTemplate, progressProperties: ProgressTimerProperties
): PendingIntent {
    val intent = Intent(context, TimerReceiver::class.java)
    metaData.payload.payload.putString(StringDecoder.getDecodedStringCached("88724"), template.templateName)

    intent.apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(StringDecoder.getDecodedStringCached("88725"), progressProperties.timerAlarmId)
        putExtra(StringDecoder.getDecodedStringCached("88724"), template.templateName)
        putExtra(StringDecoder.getDecodedStringCached("88726"), metaData.payload.campaignId)
        putExtra(StringDecoder.getDecodedStringCached("88727"), metaData.payload.payload.getString(StringDecoder.getDecodedStringCached("88727")))
        action = StringDecoder.getDecodedStringCached("88728")
    }

    return ContextUtils.getBroadcastPendingIntent(context, progressProperties.timerAlarmId, intent)
}

/**
 * Stores the next step's state in the payload rather than the current one. With currentProgress 30
 * and increment 10 it saves 40, and the update count advances by one. Interval, increment and max
 * count are copied unchanged.
 */
fun createProgressPendingIntent(
    context: Context, metaData: NotificationMetaData, template: TimerTemplate, progressProperties: ProgressTimerProperties
): PendingIntent {
    val intent = Intent(context, TimerReceiver::class.java)
    with(metaData.payload.payload) {
        putString(StringDecoder.getDecodedStringCached("88706"), template.templateName)
        putInt(StringDecoder.getDecodedStringCached("88707"), progressProperties.currentProgress + progressProperties.progressIncrementPercent)
        putInt(StringDecoder.getDecodedStringCached("88708"), progressProperties.progressIncrementPercent)
        putLong(StringDecoder.getDecodedStringCached("88709"), progressProperties.updateInterval)
        putInt(StringDecoder.getDecodedStringCached("88710"), progressProperties.maxUpdatesCount)
        putInt(StringDecoder.getDecodedStringCached("88711"), progressProperties.currentUpdatesCount + 1)
    }

    //Progress alarm info
    intent.apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(StringDecoder.getDecodedStringCached("88712"), metaData.payload.campaignId)
        putExtra(StringDecoder.getDecodedStringCached("88706"), template.templateName)
        putExtra(StringDecoder.getDecodedStringCached("88713"), progressProperties.progressAlarmId)
        putExtra(StringDecoder.getDecodedStringCached("88714"), metaData.payload.payload.getString(StringDecoder.getDecodedStringCached("88714")))
        action = StringDecoder.getDecodedStringCached("88715")
    }

    return ContextUtils.getBroadcastPendingIntent(context, progressProperties.progressAlarmId, intent)
}

/**
 * Uses the same permission gate and cast rule as scheduleExpiryAlarm. Each call sets a single
 * alarm updateInterval milliseconds from now.
 */
fun scheduleProgressAlarm(context: Context, template: NotificationTemplate, metaData: NotificationMetaData, progressProperties: ProgressTimerProperties) {
    template as TimerTemplate
    if (hasExactAlarmPermission(context).not()) {
        return
    }
    val progressAlarmIntent = createProgressPendingIntent(context, metaData, template, progressProperties)

    (context.getSystemService(StringDecoder.getDecodedStringCached("88734")) as AlarmManager)
        .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, TimeUtils.currentTimeMillis() + progressProperties.updateInterval, progressAlarmIntent)
}

/**
 * Returns the stored id only when the payload's boolean flag says one was stored; otherwise it
 * falls back to the invalid id from ContextUtils.
 */
fun getStoredProgressAlarmId(metaData: NotificationMetaData): Int {
    val isAlarmIdStored = metaData.payload.payload.getBoolean(StringDecoder.getDecodedStringCached("88700"))
    val storedAlarmId = if (isAlarmIdStored) {
        metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88701"))
    } else {
        ContextUtils.getInvalidAlarmId()
    }
    return storedAlarmId
}

/**
 * Splits a total duration in seconds into equal steps and works out how far along the timer
 * already is.
 */
fun computeProgressUpdateParameters(progressProperties: ProgressTimerProperties, sdkInstance: SdkInstance): ProgressTimerProperties {
    // Elapsed seconds: the total duration minus the remaining time converted to seconds.
    val duration = progressProperties.timerProperties.duration - (progressProperties.remainingMillis / 1000)

    val totalDuration = progressProperties.timerProperties.duration
    val maxUpdatesCount: Int
    val progressIncrementPercent: Int
    var progressUpdateInterval = -1L
    var currentUpdatesCount = -1
    var currentProgress = -1

    when {
        // Durations of 900 to 1800 seconds get 10 steps of 10 percent, and longer ones up to 43200
        // get 25 steps of 4 percent. Both schemes add up to 100 percent.
        totalDuration in 900..1800 -> {
            progressIncrementPercent = 10
            maxUpdatesCount = 10
        }

        totalDuration > 1800 && totalDuration <= 43200 -> {
            progressIncrementPercent = 4
            maxUpdatesCount = 25
        }

        else -> {
            // Out of range: the parameters on progressProperties are left as they were.
            sdkInstance.logger.log { StringDecoder.getDecodedStringCached("88405") }
            progressIncrementPercent = -1
            maxUpdatesCount = -1
        }
    }

    if (maxUpdatesCount != -1 && progressIncrementPercent != -1) {
        progressUpdateInterval = (totalDuration / maxUpdatesCount)
        // Integer division rounds elapsed time down to whole steps. For example, a total of 1800
        // gives an interval of 180 s; with 1200000 ms remaining, elapsed is 600 and 600 / 180 is
        // 3. Progress is then 30, the update count is 3, and the interval becomes 180000 ms.
        currentProgress = ((duration / progressUpdateInterval) * progressIncrementPercent).toInt()
        currentUpdatesCount = currentProgress / progressIncrementPercent
        progressUpdateInterval *= 1000

        progressProperties.setProgressUpdateParameters(
            progressUpdateInterval,
            progressIncrementPercent,
            currentProgress,
            maxUpdatesCount,
            currentUpdatesCount
        )
    }

    sdkInstance.logger.log { (StringDecoder.getDecodedStringCached("88431") + progressProperties) }

    return progressProperties
}

fun getStoredTimerAlarmId(metaData: NotificationMetaData): Int {
    val isAlarmIdStored = metaData.payload.payload.getBoolean(StringDecoder.getDecodedStringCached("88718"))
    val storedAlarmId = if (isAlarmIdStored) {
        metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88719"))
    } else {
        ContextUtils.getInvalidAlarmId()
    }
    return storedAlarmId
}

/**
 * Fills step parameters only for timer templates with a progress bar and a remaining time above
 * -1; other inputs come back untouched. The same instance is mutated and returned.
 */
fun withProgressUpdateParameters(
    progressProperties: ProgressTimerProperties, template: NotificationTemplate, metaData: NotificationMetaData, sdkInstance: SdkInstance
): ProgressTimerProperties {
    if (template is TimerTemplate) {
        if (TimerTemplateChecker(sdkInstance.logger)
                .isTimerWithProgressbarTemplate(template.collapsedTemplate?.type,
                    template.expandedTemplate?.type) && progressProperties.remainingMillis > -1
        ) {

            val isFirstRun = metaData.payload.payload.getBoolean(StringDecoder.getDecodedStringCached("88661"))
            // getString returns the supplied default when the key is absent.
            val currentAlarmId = metaData.payload.payload.getString(StringDecoder.getDecodedStringCached("88662"), StringDecoder.getDecodedStringCached("88663"))

            // Restore the stored progress parameters, otherwise compute them again
            if (isFirstRun && currentAlarmId != StringDecoder.getDecodedStringCached("88664")) {

                // The stored interval is read as an Int and widened to Long, and any missing int
                // key reads as 0.
                progressProperties.setProgressUpdateParameters(
                    metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88665")).toLong(),
                    metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88666")),
                    metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88667")),
                    metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88668")),
                    metaData.payload.payload.getInt(StringDecoder.getDecodedStringCached("88669"))
                )

            } else {
                computeProgressUpdateParameters(progressProperties, sdkInstance)
                // After recomputing, the key read above is removed, so a later call on this
                // payload gets the default value for it.
                metaData.payload.payload.remove(StringDecoder.getDecodedStringCached("88662"))
            }
        }
    }
    return progressProperties
}
