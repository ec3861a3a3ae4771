/*
 * Formats JSON, reads package info and copies JSON while dropping null entries; the two normalize
 * overloads call each other, so nested arrays and objects are cleaned at any depth.
 */
package app.device.id

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import org.json.JSONArray
import org.json.JSONObject

/** JSON and package helpers of the marketing SDK. */
internal object JsonUtils {

    /**
     * Indents each nesting level by four spaces.
     */
    fun formatJson(json: JSONObject): String = json.toString(4)

    fun getPackageInfo(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        packageManager.getPackageInfo(packageName, flags)

    /** A copy without null entries, nested arrays and objects normalised too. */
    fun normalize(array: JSONArray): JSONArray {
        val result = JSONArray()
        for (i in 0 until array.length()) {
            when (val value = array.opt(i)) {
                // Kotlin null and JSONObject.NULL are both skipped, so [1, null, 2] becomes [1, 2]
                // and later indexes shift down.
                null, JSONObject.NULL -> Unit
                is JSONArray -> result.put(normalize(value))
                is JSONObject -> result.put(normalize(value))
                else -> result.put(value)
            }
        }
        return result
    }

    fun normalize(json: JSONObject): JSONObject {
        val result = JSONObject()
        json.keys().forEach { key ->
            when (val value = json.opt(key)) {
                // A key whose value is null is left out of the copy entirely.
                null, JSONObject.NULL -> Unit
                is JSONArray -> result.put(key, normalize(value))
                is JSONObject -> result.put(key, normalize(value))
                else -> result.put(key, value)
            }
        }
        return result
    }
}
