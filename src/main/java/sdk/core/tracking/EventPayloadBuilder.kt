/*
 * Collects attributes for one tracking event and turns them into a JSON payload. putAttrObject
 * writes flat name-value pairs into generalAttrs. The date, epoch and location methods each add a
 * one-field object to a typed array kept in customAttrs. Each put method catches and logs its own
 * failures, so a bad attribute is dropped and the builder stays usable. build reads both objects
 * without clearing them, and it stamps the time and session at the moment it is called. Because
 * nothing is reset, calling build again repeats every attribute added so far.
 */
package sdk.core.tracking

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import inapp.logging.SdkLogger
import sdk.platform.core.internal.tracking.session.SessionHelper
import app.device.id.TimeUtils.currentTimeMillis
import sdk.mobile.core.model.GeoLocation
import java.util.Date

internal class EventPayloadBuilder {

    private val tag = StringDecoder.getDecodedStringCached("79660")

    /**
     * Flat map of trimmed attribute names to values; a second put under the same trimmed name
     * overwrites the first.
     */
    private val generalAttrs = JSONObject()

    /**
     * Maps each type key to a JSONArray whose entries are single-field objects, so repeated names
     * stay as separate entries.
     */
    private val customAttrs = JSONObject()

    /**
     * Starts true and only setNonInteractive changes it; nothing sets it back to true.
     */
    private var isInteractiveEvent = true

    /**
     * Each attribute object is serialised with toString, so the payload holds nested JSON as
     * string values; for example, generalAttrs {"a":1} is stored as the string "{\"a\":1}".
     */
    @Throws(JSONException::class)
    fun build(): JSONObject {
        val eventPayload = JSONObject()

        var isEmptyAttribute = true

        if (generalAttrs.length() > 0) {
            val attributes = generalAttrs.toString()
            eventPayload.put(StringDecoder.getDecodedStringCached("79661"), attributes)
            isEmptyAttribute = false
        }
        if (customAttrs.length() > 0) {
            val customAttributes = customAttrs.toString()
            eventPayload.put(StringDecoder.getDecodedStringCached("79662"), customAttributes)
            isEmptyAttribute = false
        }
        // With no attributes at all, an empty attributes object is still sent
        if (isEmptyAttribute) {
            eventPayload.put(
                StringDecoder.getDecodedStringCached("79661"),
                JSONObject().toString()
            )
        }
        // The time is read when build runs, not when attributes were added, and it is stored as a
        // decimal string rather than a number.
        eventPayload.put(
            StringDecoder.getDecodedStringCached("79663"),
            currentTimeMillis().toString()
        )
        eventPayload.put(
            StringDecoder.getDecodedStringCached("79664"),
            SessionHelper.getSessionId()
        )
        // Interactive events leave this key out entirely instead of sending 0.
        if (!isInteractiveEvent) {
            eventPayload.put(StringDecoder.getDecodedStringCached("79665"), 1)
        }
        return eventPayload
    }

    /**
     * Appends {name: epoch millis} to the shared date array, so two calls give an array of two
     * objects even when the names match.
     */
    fun putAttrDate(attrName: String, attrValue: Date) {
        val attributeName = StringDecoder.getDecodedStringCached("79666")
        try {
            val jsonArray: JSONArray
            if (customAttrs.has(attributeName)) {
                jsonArray = customAttrs.getJSONArray(attributeName)
            } else {
                jsonArray = JSONArray()
            }

            val jsonObject = JSONObject()
            jsonObject.put(attrName.trim(),
                attrValue.time
            )
            jsonArray.put(jsonObject)
            // The put is needed when the array was just created; for an existing array it stores
            // the same instance again.
            customAttrs.put(attributeName, jsonArray)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("79440")
            }
        }
    }

    /**
     * Does the same as putAttrDate under its own key, but stores the given Long unchanged, with no
     * Date conversion.
     */
    fun putAttrDateEpoch(attrName: String, attrValue: Long) {
        val toDateAttributeName = StringDecoder.getDecodedStringCached("79669")
        try {
            val jsonArray: JSONArray?
            if (customAttrs.has(toDateAttributeName)) {
                jsonArray = customAttrs.getJSONArray(toDateAttributeName)
            } else {
                jsonArray = JSONArray()
            }
            val jsonObject = JSONObject()
            jsonObject.put(attrName.trim(), attrValue)
            jsonArray.put(jsonObject)
            customAttrs.put(toDateAttributeName, jsonArray)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("79540")
            }
        }
    }

    /**
     * Stores the position as one "lat,lng" string, for example latitude 12.5 and longitude -3.25
     * give "12.5,-3.25".
     */
    fun putAttrLocation(attrName: String, attrValue: GeoLocation) {
        val toLocationAttributeName = StringDecoder.getDecodedStringCached("79671")
        try {
            val jsonArray: JSONArray?
            if (customAttrs.has(toLocationAttributeName)) {
                jsonArray = customAttrs.getJSONArray(toLocationAttributeName)
            } else {
                jsonArray = JSONArray()
            }

            val jsonObject = JSONObject()
            jsonObject.put(
                attrName.trim(),
                attrValue.latitude.toString() + "," + attrValue.longitude
            )
            jsonArray.put(jsonObject)
            customAttrs.put(toLocationAttributeName, jsonArray)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("79576")
            }
        }
    }

    /**
     * The name is compared before trimming but stored after it. Any other value under the marker
     * name, such as 0 or a Long 1, is stored as an ordinary attribute. A JSON put error, such as a
     * non-finite double, is caught and logged.
     */
    fun putAttrObject(attrName: String, attrValue: Any) {
        try {
            // This attribute only marks the event as non-interactive and is not stored
            if (attrName == StringDecoder.getDecodedStringCached("79676") && attrValue is Int && attrValue == 1) {
                setNonInteractive()
                return
            }
            generalAttrs.put(attrName.trim(), attrValue)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("79643")
            }
        }
    }

    fun setNonInteractive() {
        this.isInteractiveEvent = false;
    }

}
