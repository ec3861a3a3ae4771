/*
 * Rebuilds the PayLater page's navigation arguments from a Bundle. The keys come from
 * StringDecoder at read time, not from literals. A missing string argument throws through !!.
 * billerType is read as a Parcelable or a Serializable depending on what BillerType implements.
 */
package app.ui.payment.paylater

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The PayLater partner's page of a bill, as PaylaterPaymentTenorFragmentDirections hands it over
 * (same keys): the page, the bill's transaction, its biller and the partner's reference.
 */
data class PaylaterWebviewFragmentArgs(
    val url: String,
    val transactionId: String,
    val billerType: BillerType,
    val referenceNumber: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaylaterWebviewFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal BillerType with the app's classes.
            bundle.classLoader = PaylaterWebviewFragmentArgs::class.java.classLoader
            val key = StringDecoder.getDecodedStringCached("42692")
            @Suppress("DEPRECATION")
            val billerType = (if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) bundle.getParcelable<Parcelable>(key)
                else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) bundle.getSerializable(key)
                else null) as BillerType
            return PaylaterWebviewFragmentArgs(
                bundle.getString(StringDecoder.getDecodedStringCached("42690"))!!,
                bundle.getString(StringDecoder.getDecodedStringCached("42691"))!!,
                billerType,
                bundle.getString(StringDecoder.getDecodedStringCached("42695"))!!,
            )
        }
    }
}
