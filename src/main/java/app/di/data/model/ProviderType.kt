package app.di.data.model

import app.di.R
import com.app.common.error.PhoneLookupException

/**
 * The mobile operator of a recent number, found from the provider name the backend sends with it;
 * NONE when the name matches no operator, and then no icon is shown.
 */
enum class ProviderType(private val iconRes: Int) {
    TELKOMSEL(R.drawable.ic_provider_telkomsel),
    INDOSAT(R.drawable.ic_provider_indosat),
    XL(R.drawable.ic_provider_xl),
    AXIS(R.drawable.ic_provider_axis),
    TRI(R.drawable.ic_provider_tri),
    SMARTFREN(R.drawable.ic_provider_smartfren),
    NONE(0);

    fun icon(): Int = iconRes

    val providerIcon: Int get() = iconRes
    val providerName: String get() = name

    companion object {
        /** The operator's number prefixes (local form, leading zero). */
        private val PREFIXES = mapOf(
            TELKOMSEL to listOf("0811", "0812", "0813", "0821", "0822", "0823", "0851", "0852", "0853"),
            INDOSAT to listOf("0814", "0815", "0816", "0855", "0856", "0857", "0858"),
            XL to listOf("0817", "0818", "0819", "0859", "0877", "0878"),
            AXIS to listOf("0831", "0832", "0833", "0838"),
            TRI to listOf("0895", "0896", "0897", "0898", "0899"),
            SMARTFREN to listOf("0881", "0882", "0883", "0884", "0885", "0886", "0887", "0888", "0889"),
        )

        /** The operator whose prefix [phoneNumber] starts with; a prefix of no operator is refused. */
        fun getProvider(phoneNumber: String): ProviderType =
            PREFIXES.entries.firstOrNull { (_, prefixes) -> prefixes.any { phoneNumber.startsWith(it) } }?.key
                ?: throw PhoneLookupException(phoneNumber)

        fun findIcon(provider: String?): ProviderType =
            entries.firstOrNull { it != NONE && provider?.trim()?.uppercase()?.startsWith(it.name) == true } ?: NONE
    }
}
