package app.di.data.model

import app.di.R
import app.payment.model4.TransactionRecord

/**
 * The kind of a wallet transaction, as its record's transactionTypeCode names it (key, case ignored).
 * BILL rows take their title and icon from the biller instead.
 */
enum class TransactionType(private val iconRes: Int) {
    TopUp(R.drawable.ic_jaldezo),
    TopUpBalanceUpl(R.drawable.ic_jaldezo),
    TopUpBalanceScp(R.drawable.ic_jaldezo),
    TopUpBalanceAlfa(R.drawable.ic_jaldezo),
    TransferSaldo(R.drawable.ic_jaldezo),
    TransferBank(R.drawable.ic_jaldezo),
    PulsaPrabayar(R.drawable.icon_dashboard_pulsa_prepaid),
    PulsaPascabayar(R.drawable.ic_menu_pulsa_postpaid),
    MobilePacketData(R.drawable.ic_menu_paket_data),
    BalanceCorrection(R.drawable.ic_jaldezo),
    Paylater(R.drawable.ic_paylater_register_webview),
    BILL(R.drawable.ic_jaldezo);

    fun key(): String = name.uppercase()

    val typeName: String get() = name

    fun title(): String = name

    fun defaultIcon(): Int = iconRes

    companion object {
        @JvmStatic
        fun forKey(key: String?): TransactionType? = entries.firstOrNull { it.key().equals(key, ignoreCase = true) }

        /** The type of a history record, from its type code (its type text when it has no code). */
        @JvmStatic
        fun forKey(trx: TransactionRecord): TransactionType? = forKey(trx.getTransactionTypeCode() ?: trx.getTransactionType())
    }
}
