/*
 * Pairs an app version code with a device label for Moshi. The device label defaults to a
 * StringLookup string.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class DeviceInfo(
    @field:Json(name = "versionCode") val versionCode: String,
    @field:Json(name = "device") val device: String = StringLookup.getDecodedStringCached("47281")
) {

    override fun toString(): String  {
        var PS = StringBuilder()
        // Labels come from StringLookup by key, and the text ends with a parenthesis.
        PS.append(StringLookup.getDecodedStringCached("47284")).append(versionCode)
        PS.append(StringLookup.getDecodedStringCached("47285")).append(device)
        PS.append(")")
        return PS.toString()
    }

}
