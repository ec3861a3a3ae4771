/*
 * Holds a bundled product in Parcelable form, so it can travel in Android bundles and intents. The
 * companion builds it from a BundledProduct and fills in missing values.
 */
package ui.billing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.strings.StringLookup

import app.payment.model4.BundledProduct

@Parcelize
data class ProductBundle2(
    val bundledProductId: Long,
    val providerCode: String,
    val title: String,
    val subtitle: String,
    val price: Double,
    val formattedBundlePrice: String
): Parcelable {

    companion object {
        /**
         * The three text fields share one looked-up fallback string. A missing price becomes 0.0,
         * and the id is copied as it is.
         */
        fun from(source: BundledProduct): ProductBundle2 {
            // Shared fallback for missing text fields
            val fallback = StringLookup.get("22583")
            return ProductBundle2(
                bundledProductId = source.bundledProductId,
                providerCode = source.providerCode ?: fallback,
                title = source.title ?: fallback,
                subtitle = source.subtitle ?: fallback,
                price = source.price ?: 0.0,
                formattedBundlePrice = source.formattedPrice!!
            )
        }
    }
}
