package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common

import android.os.Bundle
import app.sdk.pushbase.model.action.NavigationAction
import com.platform.inapp.model.actions.RemindLaterAction
import org.json.JSONObject

/** Reads a campaign's actions from their JSON form (fields named as the action classes' properties). */
class ActionParser {

    /** A navigation action for JSON that carries a navigation URL; null for any other action. */
    fun parse(actionJson: JSONObject): Any? {
        if (!actionJson.has(NAVIGATION_URL)) return null
        val keyValue = actionJson.optJSONObject(KEY_VALUE)?.let { pairs ->
            Bundle().also { bundle -> pairs.keys().forEach { bundle.putString(it, pairs.optString(it)) } }
        }
        return NavigationAction(actionJson.optString(TYPE), actionJson.getString(NAVIGATION_URL), keyValue)
    }

    /** The remind-later choices of an action; null when it offers neither. */
    fun remindLaterActionFromJson(actionJson: JSONObject): RemindLaterAction? {
        val action = RemindLaterAction(actionJson.optInt(REMIND_AFTER_HOURS, -1), actionJson.optInt(REMIND_TOMORROW_AT, -1))
        return if (action.remindAfterHours == -1 && action.remindTomorrowAt == -1) null else action
    }

    private companion object {
        const val TYPE = "type"
        const val NAVIGATION_URL = "navigationUrl"
        const val KEY_VALUE = "keyValue"
        const val REMIND_AFTER_HOURS = "remindAfterHours"
        const val REMIND_TOMORROW_AT = "remindTomorrowAt"
    }
}
