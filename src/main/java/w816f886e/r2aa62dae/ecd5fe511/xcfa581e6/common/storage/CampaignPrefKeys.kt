/*
 * Holds a single decoded preference key, exposed through @JvmField as a static field that Java can
 * read.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.storage

import app.strings.StringDecoder

internal object CampaignPrefKeys {
    @JvmField
    val KEY_LAST_SHOWN_CAMPAIGN_ID = StringDecoder.decode("88796")
}
