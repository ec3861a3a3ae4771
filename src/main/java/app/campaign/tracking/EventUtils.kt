package app.campaign.tracking

import app.campaign.tracking.model.EventExecutionState
import app.strings.StringDecoder
import org.json.JSONObject

internal object EventUtils {
    /**
     * A trigger event is a "has executed" event unless its flag (the key that
     * [TriggerPathBuilder.getFilterObject] writes) says false.
     */
    fun getEventType(eventObj: JSONObject): EventExecutionState =
        if (eventObj.optBoolean(StringDecoder.getDecodedStringCached("91752"), true)) {
            EventExecutionState.HAS_EXECUTED
        } else {
            EventExecutionState.HAS_NOT_EXECUTED
        }
}
