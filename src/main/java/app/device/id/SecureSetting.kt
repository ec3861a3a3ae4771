package app.device.id

import android.content.Context
import android.provider.Settings
import app.strings.StringDecoder
import inapp.logging.SdkLogger

private val TAG = StringDecoder.getDecodedStringCached("83720")

/// Returns a Settings.Secure value, or null when it is empty, one of the rejected values, or cannot be read.
internal fun getSecureSettingValue(context: Context) : String? {
    try {
        val settingValue = Settings.Secure.getString(
            context.contentResolver,
            StringDecoder.getDecodedStringCached("83722")
        )
        // Null, empty and the three rejected values all fall through to the shared null return.
        if ((!settingValue.isNullOrEmpty())
            && (StringDecoder.getDecodedStringCached("83723") != settingValue)
            && (StringDecoder.getDecodedStringCached("83724") != settingValue)
            && (StringDecoder.getDecodedStringCached("83725") != settingValue))
        {
            return settingValue
        }
    } catch (e : Exception) {
        // A read failure is only logged, so the caller gets the same null as for a rejected value.
        SdkLogger.print(1, e) { StringDecoder.getDecodedStringCached("83685") }
    }
    return null;
}
