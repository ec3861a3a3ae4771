/*
 * Declares what the push code asks of a template module: building a rich notification from its
 * metadata, checking whether a payload's template can be shown, and clearing state on dismissal,
 * logout or alarm cancellation.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.template

import android.content.Context
import android.os.Bundle
import app.model.SdkInstance
import app.sdk.push.internal.model.NotificationMetaData
import com.sdk.pushbase.internal.model.TemplateBuildResult
import com.sdk.pushbase.model.NotificationPayload

/** The rich-notification template module that [TemplateModuleProxy] loads when present. */
internal interface TemplateModule {
    /**
     * Every method also receives the SdkInstance whose data it acts on.
     */
    fun buildTemplate(context: Context, metaData: NotificationMetaData, sdkInstance: SdkInstance): TemplateBuildResult
    fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance)
    fun isTemplateSupported(context: Context, notificationPayload: NotificationPayload, sdkInstance: SdkInstance): Boolean
    fun onLogout(context: Context, sdkInstance: SdkInstance)
    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance)
}
