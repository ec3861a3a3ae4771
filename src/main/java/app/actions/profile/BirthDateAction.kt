/*
 * Turns a BirthDateInfo into an analytics action list that holds one attribute: the profile's
 * birth date, stored under a name fetched from StringDecoder.
 */
package app.actions.profile

import analytics.payloads.MoEngageActionSource
import app.analytics.moengage.actions.ActionListBuilder
import app.analytics.settings.BirthDateInfo
import app.strings.StringDecoder

class BirthDateAction(private val profile: BirthDateInfo) : MoEngageActionSource {

    override fun getMoEngageAction(): ActionListBuilder
        {
            val builder = ActionListBuilder()
            return builder.setAttribute(StringDecoder.getEncodedStringCached("16534"), profile.birthDate);
        }

}
