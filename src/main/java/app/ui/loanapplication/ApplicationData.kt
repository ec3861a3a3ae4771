/*
 * Carries one loan application's auth code, state, url, page name, leads id, identity result,
 * detail pairs and sales id; the four strings share one cached looked-up default.
 */
package app.ui.loanapplication

import app.identity.model.DataPair
import app.identity.model.IdentityData
import app.strings.StringLookup

data class ApplicationData(
    val authCode: String = StringLookup.getDecodedStringCached("33888"),
    var state: String = StringLookup.getDecodedStringCached("33888"),
    var url: String = StringLookup.getDecodedStringCached("33888"),
    var pageName: String = StringLookup.getDecodedStringCached("33888"),
    var leadsId: Int = 0,
    var nikResponse: IdentityData? = null,
    var details: List<DataPair>? = null,
    var fifSalesId: String? = null,
)
