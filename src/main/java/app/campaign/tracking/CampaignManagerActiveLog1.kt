/*
 * Builds a log message only when invoked: the manager's prefix, then the string looked up by key,
 * then the active id list's own text.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerActiveLog1(
    private val manager: CampaignManager,
    private val activeCampaignIds: List<String>
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89230") + activeCampaignIds
    }
}
