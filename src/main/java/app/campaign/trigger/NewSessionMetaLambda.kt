package app.campaign.trigger

import app.campaign.inapp.trigger.model.session.NewSessionMeta
import app.strings.StringLookup

/**
 * Appends newSessionMeta through its toString(), read when invoked, not when constructed.
 */
internal class NewSessionMetaLambda(private val manager: InAppManager, private val newSessionMeta: NewSessionMeta) : () -> String {

    override fun invoke(): String {
        return manager.TAG + StringLookup.getDecodedStringCached("83878") + newSessionMeta
    }
}
