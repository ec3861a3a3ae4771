/*
 * Holds boolean switches for the transfer, cashout, top-up and ccw payment paths, with a toString
 * that labels each value.
 */
package app.di.data.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PaymentFeatureFlags(

    @Json(name = "transfer_enabled")
    val transferEnabled: Boolean,
    @Json(name = "cashout_enabled")
    val cashoutEnabled: Boolean,
    @Json(name = "topup_enabled")
    val topupEnabled: Boolean,

    @Json(name = "ccw_enabled")
    val ccwEnabled: Boolean,

    @Json(name = "ccw_permata_new")

    val ccwPermataEnabled: Boolean,
    @Json(name = "cashout_alto_enabled")

    val cashoutAltoEnabled: Boolean,

    @Json(name = "transfer_bank_new")

    val transferBankEnabled: Boolean,
    @Json(name = "transfer_enabled_new")

    val transferMemberEnabled: Boolean,
    @Json(name = "transfer_enabled_revamp")

    val transferMemberRevampEnabled: Boolean
) {

    override fun toString(): String {
        // Pairs nine StringLookup labels with the nine flags in declaration order, then closes
        // with a literal parenthesis.
        return StringLookup.decode("59969") + transferEnabled + StringLookup.decode("59970") + cashoutEnabled +
                StringLookup.decode("59971") + topupEnabled + StringLookup.decode("59972") + ccwEnabled +
                StringLookup.decode("59973") + ccwPermataEnabled +
                StringLookup.decode("59974") + cashoutAltoEnabled +
                StringLookup.decode("59975") + transferBankEnabled + StringLookup.decode("59976") + transferMemberEnabled +
                StringLookup.decode("59977") + transferMemberRevampEnabled + ")"
    }
}
