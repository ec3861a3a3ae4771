/*
 * Forwards template calls to a TemplateModule that is loaded by reflection once, when this object
 * is first initialised. When loading fails, the handler stays null and calls fall back instead of
 * throwing: buildTemplate returns an empty TemplateBuildResult, isTemplateSupported returns false,
 * and the other calls do nothing. hasModule lets callers check in advance which case applies.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.template

import android.content.Context
import android.os.Bundle

import app.reflect.ReflectionUtils
import app.strings.StringDecoder

import com.sdk.pushbase.model.NotificationPayload
import app.sdk.push.internal.model.NotificationMetaData
import com.sdk.pushbase.internal.model.TemplateBuildResult
import inapp.logging.SdkLogger
import app.model.SdkInstance

internal object TemplateModuleProxy {

    /**
     * Set only by initHandler. It stays null when the class cannot be found, instantiated or cast.
     */
    private var handler: TemplateModule? = null
    private val tag = StringDecoder.decode("89323")

    init {
        initHandler()
    }

    // Handler is created by reflection; it stays null when that fails.
    private fun initHandler() {
        try {
            handler = ReflectionUtils
                .forName(StringDecoder.decode("89324"))
                .newInstance() as TemplateModule
        } catch (throwable: Throwable) {
            // Catching Throwable covers a missing class and a failed cast alike. The failure is
            // only logged, so object initialisation still completes.
            SdkLogger.print(3) {
                StringDecoder.decode("89236")
            }
        }
    }

    internal fun buildTemplate(
        context: Context,
        metaData: NotificationMetaData,
        sdkInstance: SdkInstance
    ): TemplateBuildResult {
        // With no module loaded, a new default TemplateBuildResult is returned, so callers never
        // receive null.
        return handler?.buildTemplate(context, metaData, sdkInstance)
            ?: TemplateBuildResult()
    }

    internal fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance) {
        handler?.clearNotificationsAndCancelAlarms(context, sdkInstance)
    }

    fun hasModule(): Boolean {
        return handler != null
    }

    internal fun isTemplateSupported(
        context: Context,
        notificationPayload: NotificationPayload,
        sdkInstance: SdkInstance
    ): Boolean {
        return handler?.isTemplateSupported(context, notificationPayload, sdkInstance)
            ?: false
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    internal fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        handler?.onNotificationDismissed(context, payload, sdkInstance)
    }
}
