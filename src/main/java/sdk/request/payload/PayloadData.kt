package sdk.request.payload

import org.json.JSONObject

/** The body of a device-add call: what is known of the device and the query parameters sent with it. */
class PayloadData(val deviceInfo: JSONObject, val queryParams: JSONObject)
