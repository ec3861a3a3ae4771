/*
 * Copies a notification template's default actions into the notification's payload bundle.
 * `handleDefaultActions` checks that there is at least one action and clears six payload keys. It
 * then sends each action, by its type string, to the navigation or coupon handler, and each
 * handler writes its own keys. Each handler first checks the action's class and returns silently
 * when it does not match. Empty action lists and blank navigation URLs raise
 * `IllegalStateException`.
 */
package push.notification.timer

import android.net.Uri
import app.model.SdkInstance
import app.device.id.ContextUtils
import app.sdk.push.internal.model.NotificationMetaData
import app.sdk.push.model.action.CampaignAction
import app.sdk.push.model.action.CouponAction
import app.sdk.push.model.action.NavigationAction
import inapp.template.model.NotificationTemplate
import app.strings.StringLookup

private val tag = StringLookup.qc49a73ba("88515")

/**
 * Adds the common default action data for the used templates
 */
@Throws(IllegalStateException::class)
internal fun handleDefaultActions(
    template: NotificationTemplate,
    metaData: NotificationMetaData,
    sdkInstance: SdkInstance
) {
    // This check throws before the payload is touched, so an empty action list leaves the bundle
    // unchanged.
    if (template.defaultAction.isEmpty()) {
        throw IllegalStateException(StringLookup.qc49a73ba("88530"))
    }
    // These keys are cleared first so that a value left in the incoming payload cannot survive
    // when no current action rewrites that key.
    metaData.payload.payload.run {
        remove(StringLookup.qc49a73ba("88522"))
        remove(StringLookup.qc49a73ba("88523"))
        remove(StringLookup.qc49a73ba("88524"))
        remove(StringLookup.qc49a73ba("88525"))
        remove(StringLookup.qc49a73ba("88526"))
        remove(StringLookup.qc49a73ba("88527"))
    }
    // Actions are applied in list order. If two actions write the same key, the later action's
    // value wins.
    template.defaultAction.forEach { action ->
        when (action.actionType) {
            StringLookup.qc49a73ba("88528") -> {
                handleNavigationAction(metaData, action, sdkInstance)
            }

            StringLookup.qc49a73ba("88529") -> {
                handleCouponAction(metaData, action, sdkInstance)
            }

            else -> {
                // An action type matching neither branch is only logged and does not fail the
                // call.
                sdkInstance.logger.log { StringLookup.qc49a73ba("88459") }
            }
        }
    }
}

@Throws(IllegalStateException::class)
private fun handleNavigationAction(
    metaData: NotificationMetaData,
    action: CampaignAction,
    sdkInstance: SdkInstance
) {
    if (action !is NavigationAction) {
        return
    }
    sdkInstance.logger.log { "${StringLookup.qc49a73ba("88486")}$action" }
    // If this throws, the payload has already been cleared and may hold keys from earlier actions
    // in the list.
    if (action.navigationUrl.isBlank()) {
        throw IllegalStateException(StringLookup.qc49a73ba("88541"))
    }
    // A navigation type that matches none of the three branches writes nothing to the payload.
    when (action.navigationType) {
        StringLookup.qc49a73ba("88534") -> {
            metaData.payload.payload.run {
                putString(
                    StringLookup.qc49a73ba("88533"),
                    StringLookup.qc49a73ba("88532")
                )
                putString(StringLookup.qc49a73ba("88535"), action.navigationUrl)
                putString(
                    StringLookup.qc49a73ba("88531"),
                    StringLookup.qc49a73ba("88536")
                )
            }
        }

        StringLookup.qc49a73ba("88537") -> {
            metaData.payload.payload.putString(
                StringLookup.qc49a73ba("88533"),
                StringLookup.qc49a73ba("88538")
            )
            // The URL is normalized and then each non-null extra is appended as a query parameter
            // using its `toString`. For example, extras a=1 and b=null append only a=1.
            val uriBuilder = Uri.parse(ContextUtils.normalizeUrl(action.navigationUrl)).buildUpon()
            action.keyValue?.let { keyValue ->
                keyValue.keySet().forEach { key ->
                    keyValue.get(key)?.let {
                        uriBuilder.appendQueryParameter(key, it.toString())
                    }
                }
            }
            metaData.payload.payload.putString(
                StringLookup.qc49a73ba("88539"),
                uriBuilder.build().toString()
            )
        }

        StringLookup.qc49a73ba("88540") -> {
            metaData.payload.payload.run {
                putString(
                    StringLookup.qc49a73ba("88533"),
                    StringLookup.qc49a73ba("88532")
                )
                putString(StringLookup.qc49a73ba("88531"), action.navigationUrl)
            }
            // Unlike the branch above, this one merges extras straight into the payload, so an
            // extra whose key matches a payload key overwrites it.
            action.keyValue?.let {
                metaData.payload.payload.putAll(it)
            }
        }
    }
}

private fun handleCouponAction(
    metaData: NotificationMetaData,
    action: CampaignAction,
    sdkInstance: SdkInstance
) {
    if (action !is CouponAction) {
        return
    }
    sdkInstance.logger.log { "${StringLookup.qc49a73ba("88429")}$action" }
    metaData.payload.payload.run {
        putString(
            StringLookup.qc49a73ba("88516"),
            StringLookup.qc49a73ba("88517")
        )
        // The coupon code is stored as given, with no blank check, unlike the navigation URL.
        putString(StringLookup.qc49a73ba("88518"), action.couponCode)
    }
}
