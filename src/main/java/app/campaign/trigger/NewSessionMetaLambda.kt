/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and newSessionMeta
 * turned into text by string concatenation.
 */
package app.campaign.trigger

import com.sdk.inapp.internal.model.testing.NewSessionMeta
import app.strings.StringLookup

internal class NewSessionMetaLambda(private val manager: InAppManager, private val newSessionMeta: NewSessionMeta) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("83878") + newSessionMeta
    }
}
