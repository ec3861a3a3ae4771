/*
 * Builds the NavDirections objects, each a destination ID plus an argument Bundle, used to
 * navigate out of the PDAM inquiry screen. Two private data classes implement the confirmation
 * actions. Each time arguments is read, they write their fields into a fresh Bundle under keys
 * fetched from StringLookup. The companion object is the public entry point: its two confirmation
 * factories construct those classes, and each of its other functions passes its parameters
 * straight to the matching function on BillerNavDirections2 and returns that result. No state is
 * shared between calls, and each factory call returns a new value.
 */
package ui.billerpdam

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringLookup
import java.io.Serializable

/**
 * Holder for the navigation actions reachable from the PDAM inquiry screen. The private
 * constructor leaves only the companion factories as entry points. Only the two confirmation
 * actions are built here; every other factory forwards its arguments unchanged to
 * BillerNavDirections2.
 */
class BillerNavDirections private constructor() {

    /**
     * Immutable argument holder for the plain confirmation action. Because it is a data class, two
     * instances with equal fields compare equal and hash alike. It is built only by
     * actionNavPdamInquiryToConfirmationFragment, which passes null for the optional fields when
     * the caller omits them.
     */
    private data class ConfirmationDirections(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
    ) : NavDirections {
        /**
         * Fixed for every instance; only the Bundle contents vary with the constructor values.
         */
        override val actionId: Int = R.id.action_navPdamInquiry_to_confirmationFragment

        // Optional arguments are only added when their type is Parcelable or Serializable
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes made to a returned
                // Bundle do not affect later reads.
                val result: Bundle = Bundle()

                // The check is made on the declared BillerType class, not on the runtime value, so
                // the same branch is taken on every call. Parcelable is tried first, so a type
                // implementing both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.lookup("26018"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.lookup("26018"), this.billerType as Serializable)
                } else {
                    // billerType is required, so unlike the optional fields, an unsupported type
                    // fails here on every read of arguments. The exception message is the class
                    // name followed by a looked-up message.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.lookup("26025"))
                }
                // Both strings are non-null by type and go in unconditionally.
                result.putString(StringLookup.lookup("26021"), this.paymentInfo)
                result.putString(StringLookup.lookup("26022"), this.confirmationDetail)
                // The nullable cast lets a null billerProductCategory be written as an explicit
                // null entry under its key. If BillerConfig implements neither interface, the key
                // is simply left out and no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.lookup("26023"),
                            this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.lookup("26023"),
                            this.billerProductCategory as Serializable?)
                }
                // Same rule as billerProductCategory: null is stored as an entry, and an
                // unsupported type leaves the key absent. Example:
                // actionNavPdamInquiryToConfirmationFragment(type, "a", "b") yields the biller
                // type, "a", "b", and null entries for both optional keys when both classes are
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.lookup("26024"),
                            this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.lookup("26024"),
                            this.uniqueProviderFromProduct as Serializable?)
                }
                return result
            }
    }

    /**
     * Argument holder for the component-based confirmation action. It carries the same five fields
     * as ConfirmationDirections plus a required cacheKey and an optional bundleData string. It
     * reads its keys from a separate set of StringLookup entries.
     */
    private data class ConfirmationWithComponentDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null,
    ) : NavDirections {
        /**
         * Differs from ConfirmationDirections only in destination and in the extra arguments
         * written below.
         */
        override val actionId: Int = R.id.action_navPdamInquiry_to_confirmationWithComponentFragment

        // Optional arguments are only added when their type is Parcelable or Serializable
        override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()

                // cacheKey is non-null by type and always present. The position of this put has no
                // effect, since a Bundle is looked up by key.
                result.putString(StringLookup.lookup("26229"), this.cacheKey)
                // Same Parcelable-then-Serializable choice and same exception path as
                // ConfirmationDirections, but with this class's own lookup keys.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.lookup("26230"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.lookup("26230"), this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.lookup("26238"))
                }
                result.putString(StringLookup.lookup("26233"), this.paymentInfo)
                result.putString(StringLookup.lookup("26234"), this.confirmationDetail)
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.lookup("26235"),
                            this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.lookup("26235"),
                            this.billerProductCategory as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.lookup("26236"),
                            this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.lookup("26236"),
                            this.uniqueProviderFromProduct as Serializable?)
                }
                // bundleData defaults to null and is then stored as a null string entry rather
                // than omitted.
                result.putString(StringLookup.lookup("26237"), this.bundleData)
                return result
            }
    }

    /**
     * Public factories for every action; the private constructor means callers never create
     * BillerNavDirections itself.
     */
    companion object {
        /**
         * Like most functions here, this delegates with no extra logic, so the destination and
         * argument rules for it live in BillerNavDirections2.
         */
        fun actToNavVoucherGameProductChoose(): NavDirections = BillerNavDirections2.Companion.actToNavVoucherGameProductChoose()

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.Companion.actToNavVoucherGameInquiryFragment(billerType,
                uniqueProviderFromProduct)

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String,
        ): NavDirections = BillerNavDirections2.Companion.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.Companion.actToNominalBasedDonation(billerType,
                uniqueProviderFromProduct)

        /**
         * One of only two factories that build their result in this class rather than delegating.
         * Omitted optional parameters become null and are written as null entries in the Bundle.
         */
        fun actionNavPdamInquiryToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
        ): NavDirections = ConfirmationDirections(billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory, uniqueProviderFromProduct)

        fun actToNavInternetTvCableProductChoose(): NavDirections = BillerNavDirections2.Companion.actToNavInternetTvCableProductChoose()

        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.Companion.actToNavGasProductChoose()

        /**
         * Positional order matters: cacheKey comes first, so a call adapted from
         * actionNavPdamInquiryToConfirmationFragment needs the cache key added at the front.
         * bundleData is last and defaults to null.
         */
        fun actionNavPdamInquiryToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null,
        ): NavDirections = ConfirmationWithComponentDirections(cacheKey, billerType,
                paymentInfo, confirmationDetail, billerProductCategory,
                uniqueProviderFromProduct, bundleData)

        fun actToTelkom(): NavDirections = BillerNavDirections2.Companion.actToTelkom()

        /**
         * secondMessage is forwarded unchanged; what it controls is decided in
         * BillerNavDirections2.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean,
        ): NavDirections = BillerNavDirections2.Companion.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.Companion.actToLoginPhoneFragment()

        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.Companion.actToProductBasedDonation(billerType, productItemView,
                productListType, uniqueProviderFromProduct)

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.Companion.actToZakatFitrah(uniqueProviderFromProduct)

        /**
         * Both defaults call StringLookup with the same key, so when neither is passed,
         * webViewType and id receive the same looked-up string. The lookup runs on each call that
         * relies on a default.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.lookup("26458"),
            id: String = StringLookup.lookup("26458"),
        ): NavDirections = BillerNavDirections2.Companion.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

        fun actToPdam(): NavDirections = BillerNavDirections2.Companion.actToPdam()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.Companion.actToNavPlnProductType()

        fun actToPbb(): NavDirections = BillerNavDirections2.Companion.actToPbb()

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.Companion.actToInstalmentTaf(billerType, labelName)

        /**
         * paymentMethod falls back to PaymentMethod.BALANCE when omitted. productNameAnalytic is
         * nullable and is forwarded as given.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
        ): NavDirections = BillerNavDirections2.Companion.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
                applyvoucher, productNameAnalytic, paymentMethod)

        fun actToBpjs(): NavDirections = BillerNavDirections2.Companion.actToBpjs()

        fun actToAstralife(): NavDirections = BillerNavDirections2.Companion.actToAstralife()

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToMaintenanceNotice(billerType)

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToBillerOutsideOperationalHours(billerType)

        fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToPrePaid(billerType)

        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product):
                NavDirections = BillerNavDirections2.Companion.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToPostpaidPulsaRenov(billerType)

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.Companion.actToInstalmentFif(billerType, labelName)

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.Companion.actToInstallmentAcc()

        /**
         * The default cacheKey is looked up at call time, so callers holding a real cache key must
         * pass it explicitly. The parameter order differs from the confirmation factory: the data
         * string comes first and cacheKey last.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.lookup("26459"),
        ): NavDirections = BillerNavDirections2.Companion.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.Companion.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToNavDonationProviderSelector(billerType)

        fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.Companion.actToBpjsTkLandingRegistration()

        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.Companion.actToGas(billerType, uniqueProviderFromProduct)

        fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.Companion.actToBpjsTk(billerType)

        /**
         * Takes no arguments, so the resulting directions carry only what BillerNavDirections2
         * supplies.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections = BillerNavDirections2.Companion.actBillerStarterToRecurringBillStarter()
    }
}
