/*
 * Carries one required String navigation argument, billingData, between Android's Bundle and
 * SavedStateHandle forms. The two companion factories read the argument and throw
 * IllegalArgumentException when its key is missing or holds null, so every built instance has a
 * non-null value. toBundle and toSavedStateHandle each write it into a new container. Every key
 * and error message is looked up through StringDecoder.getDecodedStringCached by numeric id
 * instead of being written inline.
 */
package ui.recurringbill

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

import kotlin.jvm.JvmStatic

data class BillingDataArgs(
    val billingData: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingDataArgs {
            val __billingData : String?
            if (savedStateHandle.contains(
                    StringDecoder.getDecodedStringCached(
                        "29279"
                    )
                )) {
                // Reads through the untyped get operator, which takes the stored value as String?.
                // A key that is present but holds null is rejected separately from a key that is
                // absent.
                __billingData = savedStateHandle[StringDecoder.getDecodedStringCached(
                    "29279"
                )]
                if (__billingData == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(
                        "29280"
                    ))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(
                    "29281"
                ))
            }
            return BillingDataArgs( __billingData
            )
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingDataArgs {
            // Sets the bundle's class loader before any read, so stored values are unmarshalled
            // with this class's loader.
            bundle.classLoader = BillingDataArgs::class.java.classLoader
            val __billingData : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached(
                    "29275"
                ))) {
                __billingData = bundle.getString(StringDecoder.getDecodedStringCached(
                    "29275"
                ))
                if (__billingData == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(
                        "29276"
                    ))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(
                    "29277"
                ))
            }
            return BillingDataArgs( __billingData
            )
        }
    }
    /**
     * Builds a new SavedStateHandle that holds only billingData.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder.getDecodedStringCached(
            "29307"
        ), billingData)
        return result
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached(
            "29306"
        ), this.billingData)
        return result
    }
}
