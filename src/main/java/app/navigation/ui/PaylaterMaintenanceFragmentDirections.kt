/*
 * Builds NavDirections for moves away from the paylater maintenance screen. One action, to the
 * biller navigation graph, is implemented here by a private data class that packs a BillerType and
 * an operational-hours flag into a Bundle. Every other companion function forwards its arguments
 * unchanged to the matching MainNavDirections factory and returns its result.
 */
package app.navigation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.biller.model.BillerType
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means nothing creates instances; all use goes through the companion
 * functions.
 */
class PaylaterMaintenanceFragmentDirections private constructor() {
    /**
     * Kept private so callers only ever receive it typed as NavDirections from the companion
     * factory.
     */
    private data class PaylaterMaintenanceToBiller(
        val billerType: BillerType,
        val isWithinOperationalHours: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.actPaylaterMaintenanceFragmentToBillerNavigation

        /**
         * The getter builds a fresh Bundle on each access, so changes to one returned Bundle do
         * not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the value, so every instance takes the
                // same branch. Parcelable wins: if BillerType implemented both interfaces, it
                // would be stored with putParcelable and the Serializable branch would never run.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("42634"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("42634"), this.billerType as Serializable)
                } else {
                    // Reached only if BillerType is neither Parcelable nor Serializable; then
                    // every read of arguments throws, and the message is the class name plus a
                    // looked-up suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("42638"))
                }
                result.putBoolean(StringLookup.getDecodedStringCached("42637"), this.isWithinOperationalHours)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is PaylaterMaintenanceToBiller) {
                return false
            }
            if (billerType != other.billerType) {
                return false
            }
            if (isWithinOperationalHours != other.isWithinOperationalHours) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = billerType.hashCode()
            // Combines both fields with multiplier 31. For example, if billerType hashes to 2 and
            // the flag is true (Boolean hash 1231), the result is 31 * 2 + 1231 = 1293.
            result = 31 * result + isWithinOperationalHours.hashCode()
            return result
        }

        override fun toString(): String {
            // Built from looked-up fragments around each field value, closed with a literal
            // parenthesis.
            return StringLookup.getDecodedStringCached("42639") + billerType + StringLookup.getDecodedStringCached("42640") + isWithinOperationalHours + ")"
        }
    }

    companion object {
        fun actionGlobalToKycNavigation() =
            MainNavDirections.actionGlobalToKycNavigation()

        /**
         * The default username comes from StringLookup id 42867, while actToNavLoginPinFragment
         * below uses id 42866.
         */
        fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("42867")) =
            MainNavDirections.actionGlobalToLoginPin(phone, username)

        fun actionGlobalToLoginPhone() =
            MainNavDirections.actionGlobalToLoginPhone()

        /**
         * The declared return type NavDirections hides the private class; isWithinOperationalHours
         * defaults to true here as it does on the data class.
         */
        fun actPaylaterMaintenanceFragmentToBillerNavigation(billerType: BillerType, isWithinOperationalHours: Boolean = true): NavDirections = PaylaterMaintenanceToBiller(billerType, isWithinOperationalHours)

        fun actionGlobalToProfileTncFragment(url: String, title: String) =
            MainNavDirections.actionGlobalToProfileTncFragment(url, title)

        fun actToHomeTopUpFragment() =
            MainNavDirections.actToHomeTopUpFragment()

        fun actHomeFragmentToHistoryNavigation() =
            MainNavDirections.actHomeFragmentToHistoryNavigation()

        fun actionGlobalNewNavHomeFragment() =
            MainNavDirections.actionGlobalNewNavHomeFragment()

        /**
         * The bottom bar stays visible unless the caller passes true.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false) =
            MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actionGlobalHomePromotionInfoItemFragment(id: String, title: String, url: String, showButton: String, buttonTitle: String, buttonUrl: String) =
            MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url, showButton, buttonTitle, buttonUrl)

        fun actToTransactionDetail(url: String, product: String) =
            MainNavDirections.actToTransactionDetail(url, product)

        fun actToTransactionDetailAndPopToHome(url: String, product: String) =
            MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

        /**
         * JavaScript stays off unless the caller passes true.
         */
        fun actionGlobalGeneralWebviewFragment(url: String, title: String, enableJavascript: Boolean = false) =
            MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String) =
            MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

        /**
         * The default username is looked up from id 42866 rather than written as a literal.
         */
        fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("42866")) =
            MainNavDirections.actToNavLoginPinFragment(phone, username)
    }
}
