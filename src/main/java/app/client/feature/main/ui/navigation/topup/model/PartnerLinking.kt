/*
 * Holds a top-up partner's linking details as display strings and builds them from either a
 * ThresholdRule or a TopUpLinking through two companion factories. Any field a factory does not
 * set keeps its looked-up default.
 */
package app.client.feature.main.ui.navigation.topup.model

import api.model.ThresholdRule
import api.model.TopUpLinking
import app.strings.StringLookup

/**
 * Every default reads the same cached lookup key, so an instance built without arguments has one
 * identical value in all six fields.
 */
data class PartnerLinking(
    val id: String = StringLookup.getDecodedStringCached("52552"),
    val partnerName: String = StringLookup.getDecodedStringCached("52552"),
    val partnerCode: String = StringLookup.getDecodedStringCached("52552"),
    val topUpBalance: String = StringLookup.getDecodedStringCached("52552"),
    val insufficientBalance: String = StringLookup.getDecodedStringCached("52552"),
    val headerLabel: String = StringLookup.getDecodedStringCached("52552")
) {

    companion object {

        /**
         * Partner name and code come from the nested linkingRule, while id and both amounts are
         * turned into text with toString. headerLabel is not passed, so it keeps its default.
         */
        fun from(source: ThresholdRule): PartnerLinking {
            return PartnerLinking(
                id = source.id.toString(),
                partnerName = source.linkingRule.partner,
                partnerCode = source.linkingRule.code,
                topUpBalance = source.amount.toString(),
                insufficientBalance = source.thresholdAmount.toString()
            )
        }

        /**
         * The amounts are passed on as they are, so they must already be strings here, since
         * String cannot be subclassed. Only id is converted, and headerLabel again keeps its
         * default.
         */
        fun mapFromLinking(source: TopUpLinking): PartnerLinking {
            return PartnerLinking(
                id = source.id.toString(),
                partnerName = source.partnerName,
                partnerCode = source.partnerCode,
                topUpBalance = source.amount,
                insufficientBalance = source.thresholdAmount
            )
        }
    }
}
