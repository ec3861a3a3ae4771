/*
 * Builds NavDirections objects that pair a navigation action id with an argument Bundle for moves
 * from the KYC starter screen to the screens after it. Callers use the companion's factory
 * functions. Each one returns either a private data class that copies its constructor values into
 * a Bundle, or an ActionOnlyNavDirections with no arguments. Bundle keys and toString prefixes are
 * looked up at call time through StringDecoder.getDecodedStringCached by numeric id, so the
 * receiving destination must read the same keys. The outer class cannot be instantiated, which
 * leaves the companion as the only entry point.
 */
package app.main.features.kyc.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.di.hashBoolean

class KycStarterNavigation private constructor() {
    
    companion object {
        /**
         * The three classes holding autoPreferredType have the same shape and differ only in
         * action id and decoder ids. Each stores one non-null String and passes it on unchanged.
         */
        private data class ActionToDuplicateNikDirections(val autoPreferredType: String) : NavDirections {
            override val actionId: Int
                get() = R.id.action_navKycStarterFragment_to_kycAutoPreferredDuplicateNikFragment

            /**
             * A new Bundle is built on every read, so changing a returned Bundle does not change
             * this object or later reads.
             */
            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    val autoPreferredType = this.autoPreferredType
                    // The key is the decoded string for id 37435. The value is stored as a String
                    // argument even when it is empty.
                    result.putString(StringDecoder.getDecodedStringCached("37435"), autoPreferredType)
                    return result
                }

            /**
             * Equality rests only on autoPreferredType, the same single field hashCode uses, so
             * equal instances always hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToDuplicateNikDirections) return false
                if (autoPreferredType != other.autoPreferredType) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return autoPreferredType.hashCode()
            }

            override fun toString(): String {
                // The output is the decoded prefix, then the raw value, then a closing
                // parenthesis. For a type of "X" it is prefix + "X)".
                return StringDecoder.getDecodedStringCached("37436") + autoPreferredType + ")"
            }
        }
        private data class ActionToLandingPageDirections(val autoPreferredType: String) : NavDirections {
            override val actionId: Int
                get() = R.id.action_navKycStarterFragment_to_kycAutoPreferredLandingPageFragment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    val autoPreferredType = this.autoPreferredType
                    // Uses its own key id, 37468, which may differ from the other destinations'
                    // keys, so each receiving screen must match this id.
                    result.putString(StringDecoder.getDecodedStringCached("37468"), autoPreferredType)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToLandingPageDirections) return false
                if (autoPreferredType != other.autoPreferredType) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return autoPreferredType.hashCode()
            }

            override fun toString(): String {
                return StringDecoder.getDecodedStringCached("37469") + autoPreferredType + ")"
            }
        }
        private data class ActionToSelfieGuideDirections(val autoPreferredType: String) : NavDirections {
            override val actionId: Int
                get() = R.id.action_navKycStarterFragment_to_kycAutoPreferredSelfieGuideFragment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    val autoPreferredType = this.autoPreferredType
                    // Key id 37524 belongs to the selfie guide destination only.
                    result.putString(StringDecoder.getDecodedStringCached("37524"), autoPreferredType)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToSelfieGuideDirections) return false
                if (autoPreferredType != other.autoPreferredType) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return autoPreferredType.hashCode()
            }

            override fun toString(): String {
                return StringDecoder.getDecodedStringCached("37525") + autoPreferredType + ")"
            }
        }
        /**
         * isFromHome defaults to false, so callers that pass only a rejection note navigate with
         * false.
         */
        private data class ActionToUpgradeRejectedDirections(val rejectionNote: String, val isFromHome: Boolean = false) : NavDirections {
            override val actionId: Int
                get() = R.id.action_navKycStarterFragment_to_kycUpgradeRejectedFragment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    val isFromHome = this.isFromHome
                    // The boolean is written before the string. Bundle reads are by key, so the
                    // order has no effect on the receiver.
                    result.putBoolean(StringDecoder.getDecodedStringCached("37579"), isFromHome)
                    val rejectionNote = this.rejectionNote
                    result.putString(StringDecoder.getDecodedStringCached("37580"), rejectionNote)
                    return result
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionToUpgradeRejectedDirections) return false
                // Both fields must match for two instances to be equal.
                if (rejectionNote != other.rejectionNote) {
                    return false
                }
                if (isFromHome != other.isFromHome) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // Combines both fields in the usual 31-multiplier way. A note hash of 5 gives 155,
                // plus the hashBoolean value of isFromHome.
                var result = rejectionNote.hashCode()
                result = (31 * result) + isFromHome.hashBoolean()
                return result
            }

            override fun toString(): String {
                // The two decoded pieces separate the note from the flag, and a closing
                // parenthesis ends the string.
                return StringDecoder.getDecodedStringCached("37581") + rejectionNote + StringDecoder.getDecodedStringCached("37582") + isFromHome + ")"
            }
        }
        fun actionNavKycStarterFragmentToKycAutoPreferredDuplicateNikFragment(autoPreferredType: String): NavDirections = ActionToDuplicateNikDirections(autoPreferredType)

        fun actionNavKycStarterFragmentToKycAutoPreferredLandingPageFragment(autoPreferredType: String): NavDirections = ActionToLandingPageDirections(autoPreferredType)

        fun actionNavKycStarterFragmentToKycAutoPreferredSelfieGuideFragment(autoPreferredType: String): NavDirections = ActionToSelfieGuideDirections(autoPreferredType)

        /**
         * The plain landing page action carries no arguments, unlike the auto-preferred landing
         * page above.
         */
        fun actionNavKycStarterFragmentToKycLandingPageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navKycStarterFragment_to_kycLandingPageFragment)

        /**
         * The default is repeated here so callers of the factory get false without naming the data
         * class.
         */
        fun actionNavKycStarterFragmentToKycUpgradeRejectedFragment(rejectionNote: String, isFromHome: Boolean = false): NavDirections = ActionToUpgradeRejectedDirections(rejectionNote, isFromHome)

        /**
         * Passes a destination id rather than an action id. NavController treats such an id as a
         * direct jump to that destination.
         */
        fun submittedFragment(): NavDirections = ActionOnlyNavDirections(R.id.submittedFragment)
    }

}
