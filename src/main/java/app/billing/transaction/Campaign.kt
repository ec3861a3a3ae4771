/*
 * Holds one campaign as an immutable value; every field has a default, so a Campaign can be built
 * from any subset of fields.
 */
package app.billing.transaction

import app.strings.StringLookup

data class Campaign(
    val campaignId: Int = 0,
    val title: String = StringLookup.lookup("40447"),
    val description: String? = StringLookup.lookup("40447"),
    val active: Boolean = true,
    val imageUrl: String? = null,
    val partnerType: String = StringLookup.lookup("40447"),
    val howToUse: String? = StringLookup.lookup("40447"),
    val termAndCondition: String? = StringLookup.lookup("40447"),
    val backgroundColor: String? = null,
    val publishEndDate: String = StringLookup.lookup("40447"),
    val campaignOrder: Int? = null,
    val category: NamedRef = NamedRef(),
    val sellPrice: Double? = null,
    val discountAmount: Double? = null,
    val finalPrice: Double? = null
)
