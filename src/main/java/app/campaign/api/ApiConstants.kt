/*
 * Holds one parameter name, resolved through StringLookup on first access.
 */
package app.campaign.api

import app.strings.StringLookup

internal object ApiConstants {
    val PARAM_IS_APP_OPEN : String = StringLookup.getDecodedStringCached("87446")
}
