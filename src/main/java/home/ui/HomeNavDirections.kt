/*
 * Builds the navigation requests the home screen hands to the Navigation component, each pairing a
 * destination action id with an argument Bundle. Callers go only through the companion factory.
 * Each factory call either wraps an action id in ActionOnlyNavDirections or creates one of the
 * private data classes, whose arguments getter fills a new Bundle from its fields. Bundle keys
 * come from StringDecoder lookups by numeric id, so the receiving destination must read the same
 * decoded keys. Complex argument types are stored as Parcelable or Serializable depending on which
 * interface the class implements at runtime, and an unsupported type fails only when arguments is
 * read.
 */
package home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.biller.model.BillerType
import app.di.data.model.CashoutType
import com.app.domain.category.ProductCategory
import app.strings.StringDecoder
import app.ui.checkout.model.PaymentSummary
import ui.billing.PaymentConfirmation
import java.io.Serializable

/**
 * Navigation directions available from the home screen.
 */
class HomeNavDirections private constructor() {
    /**
     * Carries a biller name to the maintenance notice destination; as a data class, two instances
     * with the same billerName compare equal and share a hash code.
     */
    private data class MaintenanceNoticeAction(
        val billerName: String,
    ) : NavDirections {
        override val actionId: Int = R.id.act_homeFragment_to_maintenance_notice

        /**
         * The getter builds a new Bundle on every read, so changes to a returned Bundle never leak
         * into later reads; the only entry is billerName, stored as a string under the key decoded
         * from id 46588.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("46588"), this.billerName)
                return result
            }

    }

    /**
     * Arguments for the biller flow; the defaults match those of
     * actNewHomeFragmentToBillerNavigation, so a call passing only billerType yields
     * isWithinOperationalHours true, isRecentBeficiary false and no PaymentConfirmation.
     */
    private data class BillerNavigationAction(
        val billerType: BillerType,
        val isWithinOperationalHours: Boolean = true,
        val isRecentBeficiary: Boolean = false,
        val recentBeneficiaryArgs: PaymentConfirmation? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_homeFragment_to_biller_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen by checking the BillerType class at runtime:
                // Parcelable wins when the class implements both interfaces, Serializable is the
                // fallback, and a class implementing neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46630"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46630"), this.billerType as Serializable)
                } else {
                    // The message is the fully qualified class name followed by the text decoded
                    // from id 46636; the exception escapes from the getter, so the failure shows
                    // up when arguments is read rather than when the directions object is created.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("46636"))
                }
                // Both flags are written on every read, so the destination finds them even when
                // the caller relied on the defaults.
                result.putBoolean(StringDecoder.getDecodedStringCached("46633"),
                        this.isWithinOperationalHours)
                result.putBoolean(StringDecoder.getDecodedStringCached("46634"),
                        this.isRecentBeficiary)
                // recentBeneficiaryArgs is cast to a nullable type, so a null value goes into the
                // Bundle as a null entry under the key from id 46635 instead of causing a cast
                // failure.
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46635"),
                            this.recentBeneficiaryArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentConfirmation::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46635"),
                            this.recentBeneficiaryArgs as Serializable?)
                }
                return result
            }
    }

    /**
     * Directions to the cash-out graph carrying one required CashoutType; it uses the same
     * Parcelable-then-Serializable selection as the biller action, with its key from id 46708.
     */
    private data class CashoutNavigationAction(
        val cashoutType: CashoutType,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_navHomeFragment_to_cashout_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46708"), this.cashoutType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46708"), this.cashoutType as Serializable)
                } else {
                    throw UnsupportedOperationException(CashoutType::class.java.name +
                            StringDecoder.getDecodedStringCached("46711"))
                }
                return result
            }
    }

    /**
     * Bound to the action from the newer home fragment and to the key decoded from id 46784;
     * hideBottomBar defaults to false, so omitting it stores false in the Bundle.
     */
    private data class NavHomeAllPromotionAction(
        val hideBottomBar: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_navHomeFragment_to_homeAllPromotionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean(StringDecoder.getDecodedStringCached("46784"),
                        this.hideBottomBar)
                return result
            }

    }

    /**
     * Both fields are checked separately: category is required while applyvoucher may be null, and
     * both error paths reuse the message suffix from id 46879.
     */
    private data class MitalorNavigationAction(
        val category: ProductCategory,
        val applyvoucher: PaymentSummary?,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_navHomeFragment_to_mitalor_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46880"), this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46880"), this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            StringDecoder.getDecodedStringCached("46879"))
                }
                // The check looks at the PaymentSummary class, not the value, so a class
                // implementing neither interface throws even when applyvoucher is null; otherwise
                // a null value goes in as a null entry under the key from id 46883.
                if (Parcelable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46883"),
                            this.applyvoucher as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentSummary::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46883"),
                            this.applyvoucher as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentSummary::class.java.name +
                            StringDecoder.getDecodedStringCached("46879"))
                }
                return result
            }
    }

    /**
     * Takes a CashoutType like CashoutNavigationAction but targets the payment graph and stores
     * the value under the key from id 46966.
     */
    private data class PaymentNavigationAction(
        val cashoutType: CashoutType,
    ) : NavDirections {
        override val actionId: Int = R.id.act_new_navHomeFragment_to_payment_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CashoutType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("46966"), this.cashoutType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashoutType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("46966"), this.cashoutType as Serializable)
                } else {
                    throw UnsupportedOperationException(CashoutType::class.java.name +
                            StringDecoder.getDecodedStringCached("46969"))
                }
                return result
            }
    }

    /**
     * Passes a deeplink identifier string to the payment channel confirmation action; the string
     * is stored as given under the key from id 47062, with no checks on its content.
     */
    private data class PaymentChannelConfirmationAction(
        val deeplinkIdentifier: String,
    ) : NavDirections {
        override val actionId: Int = R.id.act_to_payment_channel_confirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("47062"), this.deeplinkIdentifier)
                return result
            }

    }

    /**
     * Both account values travel as strings, under keys from ids 47122 and 47123, so any
     * formatting of the balance has to happen before the factory call.
     */
    private data class BjjLinkingLandingPageAction(
        val accountName: String,
        val accountBalance: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_bjjLinkingLandingPageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("47122"), this.accountName)
                result.putString(StringDecoder.getDecodedStringCached("47123"), this.accountBalance)
                return result
            }

    }

    /**
     * The all-promotion action used from the homeFragment route, writing hideBottomBar under the
     * key from id 47182.
     */
    private data class HomeFragmentAllPromotionAction(
        val hideBottomBar: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_homeAllPromotionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean(StringDecoder.getDecodedStringCached("47182"),
                        this.hideBottomBar)
                return result
            }

    }

    /**
     * Same single-string layout as PaymentChannelConfirmationAction, with its key from id 47256
     * and a different destination action.
     */
    private data class PartnerInAppNavigationAction(
        val deeplinkIdentifier: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_partner_in_app_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("47256"), this.deeplinkIdentifier)
                return result
            }

    }

    /**
     * The constructor default for autoPreferredType comes from id 47301, while the factory
     * supplies its own default from id 47386; the companion always passes all three arguments, so
     * this default applies only if the class is built elsewhere without that argument.
     */
    private data class KycNavigationAction(
        val isFromHome: Boolean,
        val isAutoPreferred: Boolean = false,
        val autoPreferredType: String = StringDecoder.getDecodedStringCached("47301"),
    ) : NavDirections {
        override val actionId: Int = R.id.action_new_navHomeFragment_to_kyc_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three entries are written on every read: isFromHome first, then
                // isAutoPreferred and autoPreferredType, under keys from ids 47303 to 47305.
                result.putBoolean(StringDecoder.getDecodedStringCached("47303"), this.isFromHome)
                result.putBoolean(StringDecoder.getDecodedStringCached("47304"),
                        this.isAutoPreferred)
                result.putString(StringDecoder.getDecodedStringCached("47305"),
                        this.autoPreferredType)
                return result
            }

    }

    /**
     * Named companion, so callers write HomeNavDirections.someAction(...) without an instance;
     * every factory returns the NavDirections interface, hiding which concrete class backs it.
     */
    companion object ActionFactory {
        /**
         * isFromHome has no default and must be given; the other two parameters carry into
         * KycNavigationAction unchanged.
         */
        public fun actionNewNavHomeFragmentToKycNavigation(isFromHome: Boolean,
            isAutoPreferred: Boolean = false, autoPreferredType: String =
                StringDecoder.getDecodedStringCached("47386")): NavDirections =
                KycNavigationAction(isFromHome, isAutoPreferred, autoPreferredType)

        /**
         * ActionOnlyNavDirections carries just the action id with an empty arguments Bundle, so
         * the destination receives no values from this call.
         */
        public fun actNewNavProfileMainFragmentToNavLoginPhoneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navProfileMainFragment_to_navLoginPhoneFragment)

        /**
         * Only builds CashoutNavigationAction; turning cashoutType into a Parcelable or
         * Serializable entry waits until arguments is read.
         */
        public fun actNewNavHomeFragmentToCashoutNavigation(cashoutType: CashoutType): NavDirections
                = CashoutNavigationAction(cashoutType)

        public fun actionHomeFragmentToHomeAllPromotionFragment(hideBottomBar: Boolean = false):
                NavDirections = HomeFragmentAllPromotionAction(hideBottomBar)

        public fun actNewNavHomeFragmentToNavProfileChangeEmailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_navProfileChangeEmailFragment)

        /**
         * Same input as the cash-out factory but a different action id and Bundle key.
         */
        public fun actNewNavHomeFragmentToPaymentNavigation(cashoutType: CashoutType): NavDirections
                = PaymentNavigationAction(cashoutType)

        public fun actionHomeFragmentToPartnerInAppNavigation(deeplinkIdentifier: String):
                NavDirections = PartnerInAppNavigationAction(deeplinkIdentifier)

        public fun actNewNavHomeFragmentToHomeTopUpFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_homeTopUpFragment)

        public fun actToPaymentChannelConfirmation(deeplinkIdentifier: String): NavDirections =
                PaymentChannelConfirmationAction(deeplinkIdentifier)

        public fun actionNewNavHomeFragmentToInboxMainFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_new_navHomeFragment_to_inboxMainFragment)

        public fun actHomeFragmentToMaintenanceNotice(billerName: String): NavDirections =
                MaintenanceNoticeAction(billerName)

        public fun actionHomeFragmentToNavProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_navProfileFragment)

        public fun actNewNavHomeFragmentToPaylaterMaintenanceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_paylaterMaintenanceFragment)

        public fun actHomeFragmentToNavLoginPhoneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_homeFragment_to_navLoginPhoneFragment)

        public fun actNavNewHomeToTopUpFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_navNewHome_to_topUpFragment)

        /**
         * Keeps parameter order and defaults identical to BillerNavigationAction and passes them
         * positionally, so reordering fields in that class must be matched here.
         */
        public fun actNewHomeFragmentToBillerNavigation(
            billerType: BillerType,
            isWithinOperationalHours: Boolean = true,
            isRecentBeficiary: Boolean = false,
            recentBeneficiaryArgs: PaymentConfirmation? = null,
        ): NavDirections = BillerNavigationAction(
                billerType,
                isWithinOperationalHours,
                isRecentBeficiary,
                recentBeneficiaryArgs
        )

        public fun actionHomeFragmentToProfileReferralCodeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_profile_referral_code_fragment)

        /**
         * applyvoucher has no default, so callers must pass null explicitly when there is no
         * PaymentSummary.
         */
        public fun actNewNavHomeFragmentToMitalorNavigation(category: ProductCategory,
            applyvoucher: PaymentSummary?): NavDirections = MitalorNavigationAction(category,
                applyvoucher)

        public fun actionHomeFragmentToOtherMenuFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_otherMenuFragment)

        public fun actNewNavHomeFragmentToPaylaterNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_paylater_navigation)

        /**
         * The default of false matches NavHomeAllPromotionAction, so omitting the argument stores
         * false under its key.
         */
        public fun actNewNavHomeFragmentToHomeAllPromotionFragment(hideBottomBar: Boolean =
                false): NavDirections = NavHomeAllPromotionAction(hideBottomBar)

        public fun actionHomeFragmentToBjjStatusPendingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_bjjStatusPendingFragment)

        /**
         * accountName comes first and accountBalance second, both passed positionally as strings,
         * so swapping them at a call site compiles but swaps the stored values.
         */
        public fun actionHomeFragmentToBjjLinkingLandingPageFragment(accountName: String,
            accountBalance: String): NavDirections = BjjLinkingLandingPageAction(accountName,
                accountBalance)

        public fun actNewNavHomeFragmentToNavProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_navProfileFragment)

        public fun actNewNavHomeFragmentToBjjNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_navHomeFragment_to_bjj_navigation)

        /**
         * Like the other argument-free factories, returns a new ActionOnlyNavDirections on each
         * call.
         */
        public fun actNewHomeFragmentToRecurringBillStarter(): NavDirections =
                ActionOnlyNavDirections(R.id.act_new_homeFragment_to_recurringBillStarter)
    }
}
