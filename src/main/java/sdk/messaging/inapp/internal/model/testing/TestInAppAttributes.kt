package sdk.messaging.inapp.internal.model.testing

import org.json.JSONObject

/** The attributes of a test in-app event, gathered one by one. */
class TestInAppAttributes {
    private val attributes = JSONObject()

    fun addAttribute(key: String, value: Any) = apply { attributes.put(key, value) }

    fun buildPayload(): JSONObject = JSONObject(attributes.toString())

    override fun toString(): String = attributes.toString()
}
