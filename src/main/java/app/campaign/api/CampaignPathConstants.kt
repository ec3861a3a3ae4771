/*
 * Holds one private path string, resolved through StringLookup on first access.
 */
package app.campaign.api

import app.strings.StringLookup

internal object CampaignPathConstants {

   private val PATH_PARAM_FETCH_CAMPAIGNS : String = StringLookup.getDecodedStringCached("87377")
}
