package sdk.mobile.core.internal.model.database.entity

import org.json.JSONObject

/** A tracked event waiting to be batched: its row id (-1 before it is stored), time and data point. */
class StoredEvent(val id: Long, val time: Long, val dataPoint: JSONObject)
