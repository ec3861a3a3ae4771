/*
 * Holds one shared, mutable set of partner transaction strings.
 */
package app.identity.data

import app.strings.StringLookup
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerTransaction @Inject constructor(){
    var partnerReferenceNo: String = StringLookup.decodeAppString("35891")
    /**
     * state and channel copy partnerReferenceNo's initial value only. Later changes to
     * partnerReferenceNo don't update them.
     */
    var state: String = partnerReferenceNo
    var channel: String = partnerReferenceNo

}
