/*
 * Carries the two navigation arguments of the auto-preferred confirmation screen, a selfie
 * validation result and a type string, and converts them to and from a Bundle or a
 * SavedStateHandle. Each writer checks at runtime whether SelfieValidation is Parcelable or
 * Serializable and stores it through the matching call, throwing UnsupportedOperationException
 * when it is neither. Each reader requires both keys to be present and non-null, throwing
 * IllegalArgumentException otherwise, and only then builds a new instance. All key strings and
 * error messages come from StringLookup.decodedStringCached.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import java.io.Serializable

data class AutoPreferredConfirmArgs(
    val selfiePhotoData: SelfieValidation,
    val autoPreferredType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored as
        // Parcelable, and the cast on the next line depends on this check having passed.
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            result.putParcelable(StringLookup.decodedStringCached("38145"), this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            result.putSerializable(StringLookup.decodedStringCached("38145"), this.selfiePhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.decodedStringCached("38149"))
        }
        // autoPreferredType has a non-null declared type, so a string value is always stored under
        // this key.
        result.putString(StringLookup.decodedStringCached("38148"), this.autoPreferredType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            result.set(StringLookup.decodedStringCached("38150"), this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            result.set(StringLookup.decodedStringCached("38150"), this.selfiePhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.decodedStringCached("38154"))
        }
        result.set(StringLookup.decodedStringCached("38153"), this.autoPreferredType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPreferredConfirmArgs {
            // The class loader is set before any read so that the bundle can rebuild
            // SelfieValidation from this class's loader when it unparcels the value.
            bundle.classLoader = AutoPreferredConfirmArgs::class.java.classLoader
            val _selfiePhotoData: SelfieValidation
            if (bundle.containsKey(StringLookup.decodedStringCached("38077"))) {
                if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java) || Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
                    // A key that is present but holds null comes back as null, and the elvis turns
                    // that into IllegalArgumentException, so a stored null fails just as a missing
                    // key does, only with a different message.
                    _selfiePhotoData = bundle.get(StringLookup.decodedStringCached("38077")) as SelfieValidation? ?: throw IllegalArgumentException(StringLookup.decodedStringCached("38082"))
                } else {
                    throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.decodedStringCached("38078"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.decodedStringCached("38083"))
            }
            // Testing containsKey before getString keeps the absent-key case and the null-value
            // case apart, each with its own message.
            if (!bundle.containsKey(StringLookup.decodedStringCached("38079"))) throw IllegalArgumentException(StringLookup.decodedStringCached("38081"))
            val _autoPreferredType: String = bundle.getString(StringLookup.decodedStringCached("38079")) ?: throw IllegalArgumentException(StringLookup.decodedStringCached("38080"))
            return AutoPreferredConfirmArgs(
                _selfiePhotoData,
                _autoPreferredType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPreferredConfirmArgs {
            val `__selfiePhotoData`: SelfieValidation?
            if (savedStateHandle.contains(StringLookup.decodedStringCached("38085"))) {
                if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java) || Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
                    __selfiePhotoData = savedStateHandle.get<SelfieValidation>(StringLookup.decodedStringCached("38085"))
                    // This null check narrows the nullable local, which lets it be passed to the
                    // non-null constructor parameter below.
                    if (`__selfiePhotoData` == null) {
                        throw IllegalArgumentException(StringLookup.decodedStringCached("38090"))
                    }
                } else {
                    throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.decodedStringCached("38086"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.decodedStringCached("38091"))
            }
            val `__autoPreferredType`: String?
            if (savedStateHandle.contains(StringLookup.decodedStringCached("38087"))) {
                `__autoPreferredType` = savedStateHandle.get<String>(StringLookup.decodedStringCached("38087"))
                if (`__autoPreferredType` == null) {
                    throw IllegalArgumentException(StringLookup.decodedStringCached("38088"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.decodedStringCached("38089"))
            }
            // Both locals are smart-cast to non-null here because every null path above has
            // already thrown.
            return AutoPreferredConfirmArgs(
                `__selfiePhotoData`,
                `__autoPreferredType`
            )
        }
    }
}
