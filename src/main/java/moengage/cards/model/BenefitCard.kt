/*
 * Holds one benefit card's display text, icon URL and beneficiary fields; the period start and end
 * may each be null.
 */
package moengage.cards.model

data class BenefitCard(
    val iconUrl: String,
    val title: String,
    val description: String,
    val actionText: String,
    val beneficiaryCategoryName: String,
    val beneficiarySubCategoryName: String,
    val beneficiaryNumber: String,
    val productCode: String,
    val periodStart: String?,
    val periodEnd: String?
)
