/*
 * Supplies an action list with one fixed attribute. Both its name and its value come from
 * StringDecoder, so every instance yields the same content.
 */
package app.actions.profile

import analytics.payloads.MoEngageActionSource
import app.analytics.moengage.actions.ActionListBuilder
import app.strings.StringDecoder

class ConstantAttributeAction() : MoEngageActionSource {

    override fun getMoEngageAction(): ActionListBuilder
        = ActionListBuilder()
            .setAttribute(StringDecoder.getEncodedStringCached("16540"), StringDecoder.getEncodedStringCached("16541"))
}
