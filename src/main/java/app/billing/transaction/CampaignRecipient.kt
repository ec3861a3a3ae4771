/*
 * Links one phone number to a campaign; userId defaults to zero.
 */
package app.billing.transaction

data class CampaignRecipient(
    val phoneNumber: String,
    val userId: Int = 0,
    val campaignId: Int
)
