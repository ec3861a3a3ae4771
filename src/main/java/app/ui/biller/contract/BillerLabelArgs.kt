/*
 * Carries the two navigation arguments for a biller label screen, a biller type and a label name,
 * and converts them to and from a Bundle or a SavedStateHandle. Every key and error message is
 * fetched at call time from StringLookup, so writers and readers rely on the lookup returning the
 * expected key strings. The writers choose Parcelable or Serializable storage by checking
 * BillerType's class at runtime. The readers reject a missing key or a null value for either
 * argument with IllegalArgumentException.
 */
package app.ui.biller.contract

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BillerLabelArgs(
    val billerType: BillerType,
    val labelName: String
) : NavArgs {

    /**
     * Inside the with block, this is the looked-up key, so this@BillerLabelArgs is needed to reach
     * the property rather than the key string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        with(StringLookup.getDecodedStringCached("24126")) {
            // The Parcelable test runs first, so a type implementing both interfaces is stored as
            // Parcelable. A type implementing neither throws before the label name is written.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putParcelable(this, this@BillerLabelArgs.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(this, this@BillerLabelArgs.billerType as Serializable)
            } else {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24130"))
            }
        }
        result.putString(StringLookup.getDecodedStringCached("24129"), this.labelName)
        return result
    }

    /**
     * Mirrors toBundle on a fresh SavedStateHandle, with the same Parcelable-before-Serializable
     * choice and the same exception when BillerType implements neither.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        with(StringLookup.getDecodedStringCached("24131")) {
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.set(this, this@BillerLabelArgs.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.set(this, this@BillerLabelArgs.billerType as Serializable)
            } else {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24135"))
            }
        }
        result[StringLookup.getDecodedStringCached("24134")] = this.labelName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerLabelArgs {
            // Sets the class loader before any read so the bundle can unmarshal the stored
            // BillerType with this app's classes.
            bundle.classLoader = BillerLabelArgs::class.java.classLoader
            with(StringLookup.getDecodedStringCached("24061")) {
                // Presence is checked before the capability test and the value read, so a missing
                // key always produces this error first.
                if (!bundle.containsKey(this)) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24067"))
                }
                if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && !Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24062"))
                }
                // A key that is present but mapped to null still passes containsKey, so the elvis
                // rejects that case with its own message.
                val billerType = bundle[this] as BillerType?
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("24066"))
                return BillerLabelArgs(
                    billerType,
                    with(StringLookup.getDecodedStringCached("24063")) {
                        // A present label key holding null yields null here, and the trailing
                        // elvis turns it into a distinct error.
                        if (bundle.containsKey(this)) {
                            bundle.getString(this)
                        } else {
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("24065"))
                        }
                    } ?: throw java.lang.IllegalArgumentException(StringLookup.getDecodedStringCached("24064"))
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerLabelArgs = with(StringLookup.getDecodedStringCached("24069")) {
            if (!savedStateHandle.contains(this)) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24075"))
            }
            if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && !Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("24070"))
            }
            val billerType = savedStateHandle.get<BillerType>(this) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("24074"))
            val labelName = StringLookup.getDecodedStringCached("24071")
            BillerLabelArgs(
                billerType,
                if (savedStateHandle.contains(labelName)) {
                    savedStateHandle.get<String>(labelName)
                } else {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24073"))
                } ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("24072"))
            )
        }
    }
}
