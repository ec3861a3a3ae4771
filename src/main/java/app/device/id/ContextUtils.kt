package app.device.id

import android.Manifest
import android.app.PendingIntent
import android.app.job.JobInfo
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.model.SdkInstance
import inapp.logging.SdkLogger
import java.net.URL

/** Helpers of the marketing SDK around the app's context, the main thread and intents. */
internal object ContextUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Alarm id stored when no alarm is set. */
    private const val INVALID_ALARM_ID = -1

    @JvmStatic
    fun getApplicationContext(context: Context): Context = context.applicationContext ?: context

    @JvmStatic
    fun getSystemService(context: Context, name: String): Any? = context.getSystemService(name)

    /** The SDK runs from Lollipop on. */
    @JvmStatic
    fun isSupported(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** The key that per-instance caches and stores are kept under. */
    @JvmStatic
    /** The unique id the app set for the instance's user, if any. */
    fun getUserIdentifier(sdkInstance: SdkInstance): String? = sdk.core.instance.CoreSdkHelper.getUserUniqueId(sdkInstance)

    /** Device authorization (JWT) needs the platform's TLS stack of API 21 and above. */
    fun isDeviceAuthSupported(context: Context, sdkInstance: SdkInstance): Boolean = isSupported(context)

    /** An attribute's value as stored: without surrounding whitespace. */
    fun sanitize(value: String): String = value.trim()

    fun getInstanceKey(sdkInstance: SdkInstance): String = sdkInstance.instanceMeta.instanceId

    @JvmStatic
    fun postOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /** Runs [block] at once when already on the main thread, else posts it there. */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** Hands [block] to the main thread's queue, to run after the work already waiting there. */
    @JvmStatic
    fun runDeferred(block: () -> Unit) {
        mainHandler.post(block)
    }

    @JvmStatic
    fun isDebugBuild(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Sync is allowed when one of the instances may store data and call its server. */
    @JvmStatic
    fun isSyncAllowed(context: Context, sdkInstances: Map<String, SdkInstance>): Boolean =
        sdkInstances.values.any { sdk.core.instance.CoreSdkHelper.isStorageAndAPICallEnabled(context, it) }

    /** The identity of the instance that handles an event, as its listeners are given it. */
    @JvmStatic
    fun metaForInstance(sdkInstance: SdkInstance): app.model.InstanceMeta = sdkInstance.instanceMeta

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** Below Android 13 no runtime permission is needed for notifications. */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)

    @JvmStatic
    fun getInvalidAlarmId(): Int = INVALID_ALARM_ID

    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /** Background sync jobs need a network connection. */
    @JvmStatic
    fun configureJobInfo(context: Context, builder: JobInfo.Builder) {
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
    }

    @JvmStatic
    fun logExtras(tag: String, extras: Bundle?) {
        extras ?: return
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            SdkLogger.print { "$tag $key: ${extras.get(key)}" }
        }
    }

    /** Trims the url and leaves it otherwise as it is. */
    @JvmStatic
    fun normalizeUrl(url: String): String = url.trim()

    @JvmStatic
    fun isGif(url: String?): Boolean = url != null && url.trim().lowercase().endsWith(".gif")

    /** Fetches the image at [url]; null when it can't be read or decoded. */
    @JvmStatic
    fun downloadBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (t: Throwable) {
        SdkLogger.print(1, t) { "ContextUtils downloadBitmap() : $url" }
        null
    }

    /** Posts [block] to the main thread. */
    fun postOnMainThread(block: () -> Unit) = postOnMainThread(Runnable { block() })

    /** Posts [block] to the main thread (the UI thread). */
    fun runOnUiThread(block: () -> Unit) {
        mainHandler.post { block() }
    }

    /** False for a context that can no longer be used (a finishing or destroyed activity). */
    fun isContextAvailable(context: Context?): Boolean = when (context) {
        null -> false
        is android.app.Activity -> !context.isFinishing && !context.isDestroyed
        else -> true
    }

    /** An in-app needs an activity of its own when the current one cannot host views over its content. */
    fun isNewActivityRequired(activity: android.app.Activity): Boolean =
        activity.window?.decorView?.findViewById<android.view.View>(android.R.id.content) == null

    /** The kind of device, from its screen size: a tablet or a phone. */
    fun getDeviceType(context: Context): String =
        if ((context.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >=
            android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
        ) "TABLET" else "MOBILE"

    /** The device's Android id. */
    fun getDeviceId(context: Context): String =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

    /** What listeners are told about the device. */
    fun getDeviceInfo(sdkInstance: SdkInstance): org.json.JSONObject = org.json.JSONObject()
        .put("os", "ANDROID")
        .put("os_version", Build.VERSION.SDK_INT)
        .put("model", Build.MODEL)
        .put("app_id", sdkInstance.initConfig.appId)
}
