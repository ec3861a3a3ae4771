/*
 * Wraps one non-null BillerType as navigation arguments and converts it to and from a Bundle or a
 * SavedStateHandle. Each converter checks at runtime whether BillerType implements Parcelable or
 * Serializable, and throws UnsupportedOperationException when it implements neither. Entry keys
 * and error texts come from StringLookup.get with numeric ids. The readers throw
 * IllegalArgumentException when the key is absent or maps to null, so every instance they build
 * carries a biller type.
 */
package app.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable

data class BillerTypeArgs(
    val billerType: BillerType
) : NavArgs {

    @Suppress("CanBeVal")
    fun toBundle(): Bundle = Bundle().also { b ->
        @Suppress("DEPRECATION")
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            b.putParcelable(
                StringLookup.get("26317"),
                billerType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            b.putSerializable(
                StringLookup.get("26317"),
                billerType as Serializable
            )
        } else throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("26320"))
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            @Suppress("DEPRECATION")
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                it.set(
                    StringLookup.get("26321"),
                    billerType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                it.set(
                    StringLookup.get("26321"),
                    billerType as Serializable
                )
            } else throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("26324"))
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerTypeArgs {
            // The bundle uses this class's class loader so the stored BillerType class can be
            // resolved when the value is read back.
            bundle.classLoader = BillerTypeArgs::class.java.classLoader
            val __billerType : BillerType?
            if (bundle.containsKey(StringLookup.get("26255"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    @Suppress("DEPRECATION")
                    __billerType = bundle.get(StringLookup.get("26255")) as BillerType?
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.get("26257"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.get("26256"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.get("26258"))
            }
            // The null checks above guarantee the non-null value this constructor needs.
            return BillerTypeArgs(__billerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerTypeArgs {
            val __billerType : BillerType?
            if (savedStateHandle.contains(StringLookup.get("26260"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    __billerType = savedStateHandle.get<BillerType?>(StringLookup.get("26260"))
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.get("26262"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.get("26261"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.get("26263"))
            }
            return BillerTypeArgs(__billerType)
        }
    }
}
