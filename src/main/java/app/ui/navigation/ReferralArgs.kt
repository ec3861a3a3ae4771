package app.ui.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

/**
 * Holds one required, non-null referral code for navigation; equality and hashing depend only on
 * that code.
 */
data class ReferralArgs(
        val referralCode: String
) : NavArgs {
    /**
     * Puts the code into a new Bundle under a key that StringLookup returns for the given id.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("50010"), this.referralCode)
        return result
    }

    /**
     * Same as toBundle, but writes the code into a new SavedStateHandle under a key looked up by
     * its own id.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("50011"), this.referralCode)
        return result
    }

    /**
     * Joins a looked-up prefix, the raw code and a closing parenthesis.
     */
    override fun toString(): String = StringLookup.getDecodedStringCached("50012") + referralCode + ")"

    override fun hashCode(): Int {
        return referralCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralArgs) return false
        if (referralCode != other.referralCode) return false
        return true
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): ReferralArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ReferralArgs::class.java.classLoader
            val __referralCode : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("49912"))) {
                __referralCode = bundle.getString(StringLookup.getDecodedStringCached("49912"))
                if (__referralCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("49913"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49914"))
            }
            return ReferralArgs(
                    referralCode = __referralCode
            )
        }

        /**
         * Follows the same checks and exceptions as fromBundle, reading from a SavedStateHandle
         * with no class loader step.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferralArgs {
            val __referralCode : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("49916"))) {
                __referralCode = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("49916"))
                if (__referralCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("49917"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49918"))
            }
            return ReferralArgs(
                    referralCode = __referralCode
            )
        }
    }
}
