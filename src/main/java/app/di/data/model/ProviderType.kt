package app.di.data.model

import app.di.R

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

    companion object {
        fun findIcon(provider: String?): ProviderType =
            entries.firstOrNull { it != NONE && provider?.trim()?.uppercase()?.startsWith(it.name) == true } ?: NONE
    }
}
