/*
 * Turns a provider detail into a name-and-description option; toString joins both behind decoded
 * labels.
 */
package ui.checkout.payment

import app.strings.StringDecoder
import app.payment.model4.ProviderDetail

data class ProviderOption(
    val name: String,
    val description: String
) {
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("29298") + name +
            StringDecoder.getDecodedStringCached("29299") + description +
            ")"

    companion object {
        /**
         * Returns null when the source description is null, so callers must drop or handle
         * providers lacking one.
         */
        fun from(source: ProviderDetail): ProviderOption? =
            source.description?.let { desc ->
                ProviderOption(
                    name = source.providerName,
                    description = desc
                )
            }
    }
}
