package sdk.core.instance.utils

import android.os.Bundle
import inapp.logging.SdkLogger

/** Logs each extra of an activity's intent. */
internal fun SdkLogger.logIntentExtras(tag: String, extras: Bundle?) {
    extras?.keySet()?.forEach { key -> log { "$tag $key : ${extras.get(key)}" } }
}
