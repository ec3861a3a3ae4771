/*
 * Describes a navigation action: its action type, the kind of navigation, a target value and extra
 * key-value data, with a readable string form for logs.
 */
package app.action

import app.inbox.core.model.type.ActionType
import app.inbox.core.model.type.NavigationType
import app.strings.StringDecoder

class NavigationAction(
    override val actionType: ActionType,
    val navigationType: NavigationType,
    val value: String,
    val kvPair: Map<String, Any>
) : Action(actionType) {
    /**
     * Builds the text by interleaving decoded label strings with each property in declaration
     * order, then closes it with a parenthesis.
     */
    override fun toString(): String =
        "${StringDecoder.decodeStringCached("88478")}" +
            "$actionType" +
            "${StringDecoder.decodeStringCached("88479")}" +
            "$navigationType" +
            "${StringDecoder.decodeStringCached("88480")}" +
            "$value" +
            "${StringDecoder.decodeStringCached("88481")}" +
            "$kvPair)"
}
