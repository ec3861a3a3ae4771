/*
 * Describes a channel account for the payment UI. from() builds it from a ChannelAccountInfo,
 * copying every field as it stands except the channel, which becomes a PaymentBank.
 */
package app.ui.payment

import app.payment.model3.ChannelAccountInfo
import app.strings.StringLookup

data class ChannelAccount(
    val channelAccountName: String?,
    val channelAccountNumber: String?,
    val channelName: String?,
    val userBankAccountId: Int?,
    val userId: Int?,
    val id: Int?,
    val adminFee: Double?,
    val bank: PaymentBank = PaymentBank()
) {
    companion object {
        /**
         * Nullable fields are copied unchanged. bank is set through the PaymentBank.from overload
         * that matches the source channel's type, so the default PaymentBank() applies only to
         * direct construction.
         */
        fun from(source: ChannelAccountInfo): ChannelAccount = source.let {
            ChannelAccount(
                id = it.id,
                channelName = it.channelName,
                channelAccountName = it.channelAccountName,
                channelAccountNumber = it.channelAccountNumber,
                userBankAccountId = it.userBankAccountId,
                userId = it.userId,
                adminFee = it.adminFee,
                bank = PaymentBank.from(it.channel)
            )
        }
    }

    /**
     * Replaces the generated toString by interleaving looked-up fragments with each field in
     * declaration order. Nulls print as null, and bank uses its own toString.
     */
    override fun toString() =
        StringLookup.getDecodedStringCached("37070") + channelAccountName + StringLookup.getDecodedStringCached("37071") + channelAccountNumber + StringLookup.getDecodedStringCached("37072") + channelName + StringLookup.getDecodedStringCached("37073") + userBankAccountId + StringLookup.getDecodedStringCached("37074") + userId + StringLookup.getDecodedStringCached("37075") + id + StringLookup.getDecodedStringCached("37076") + adminFee + StringLookup.getDecodedStringCached("37077") + bank + ")"
}
