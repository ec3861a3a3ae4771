/*
 * Builds the NavDirections that biller screens use to move between destinations. Most companion
 * functions pass their arguments unchanged to BillerNavDirections2. One wraps a bare action id in
 * ActionOnlyNavDirections. Two build private NavDirections classes defined here, each pairing a
 * fixed action id with an arguments Bundle whose keys come from StringLookup ids. Nothing is
 * stored between calls, so the functions can be called in any order and each returns a new value.
 */
package app.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class BpjsTkConfirmationNavigation private constructor() {

    /**
     * Apart from the last three local builders, every function keeps its parameter order exactly
     * when forwarding, so swapping two same-typed arguments such as labelName strings would not be
     * caught by the compiler.
     */
    companion object {
        fun actBillerStarterToRecurringBillStarter(): NavDirections = BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.actToBpjsTkLandingRegistration()

        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage: Boolean): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections = BillerNavDirections2.actToMaintenanceNotice(billerType)

        /**
         * Both defaults read the same lookup id, 25555, when the caller leaves them out. With only
         * toolbarTitle and webViewUrl given, webViewType and id receive the same looked-up value.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("25555"),
            id: String = StringLookup.getDecodedStringCached("25555")
        ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections = BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections  = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavInternetTvCableProductChoose(): NavDirections = BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

        fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToNavVoucherGameProductChoose(): NavDirections = BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)

        fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo, productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)

        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        /**
         * The cacheKey default comes from lookup id 25556 at call time. The parameter name
         * inquriyData is forwarded as given.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String, billerType: BillerType, cacheKey:  String = StringLookup.getDecodedStringCached("25556")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        /**
         * Builds the directions here rather than through BillerNavDirections2 and carries only the
         * action id, so the target receives no arguments from this call.
         */
        fun actionNavBpjsTkRegistrationStatusFragmentToBpjsTkLandingRegistrationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navBpjsTkRegistrationStatusFragment_to_BpjsTkLandingRegistrationFragment)

        /**
         * Both nullable parameters default to null, and the arguments getter still writes them
         * into the Bundle when they are null.
         */
        fun actionNavBpjsTkRegistrationStatusFragmentToConfirmationFragment(billerType: BillerType, paymentInfo: String, confirmationDetail: String, billerProductCategory: BillerConfig? = null, uniqueProviderFromProduct: ProviderDetail? = null): NavDirections = BpjsTkConfirmationDirections(billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct)

        /**
         * Like the previous builder but with cacheKey first and bundleData last. Callers relying
         * on defaults must use named arguments for bundleData, because it follows two other
         * defaulted parameters.
         */
        fun actionNavBpjsTkRegistrationStatusFragmentToConfirmationWithComponentFragment(cacheKey: String, billerType: BillerType, paymentInfo: String, confirmationDetail: String, billerProductCategory: BillerConfig? = null, uniqueProviderFromProduct: ProviderDetail? = null, bundleData: String? = null): NavDirections = BpjsTkConfirmationWithComponentDirections(cacheKey, billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData)

        /**
         * paymentMethod falls back to PaymentMethod.BALANCE when the caller omits it.
         * productNameAnalytic may be null and is forwarded as is.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory, applyvoucher: PaymentSummary, productNameAnalytic: String?, paymentMethod: PaymentMethod = PaymentMethod.BALANCE): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher, productNameAnalytic, paymentMethod)
    }

    /**
     * Being a data class, two instances with equal fields are equal, so repeated taps with the
     * same inputs produce equal directions objects.
     */
    private data class BpjsTkConfirmationDirections(val billerType: BillerType, val paymentInfo: String, val confirmationDetail: String, val billerProductCategory: BillerConfig? = null, val uniqueProviderFromProduct: ProviderDetail? = null) : NavDirections {
        /**
         * A get-only property with a fixed id, so every instance targets the same action
         * regardless of its fields.
         */
        override val actionId: Int get() = R.id.action_navBpjsTkRegistrationStatusFragment_to_confirmationFragment

        /**
         * The getter makes a new Bundle on every read, so changes to one returned Bundle never
         * reach the next read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class at runtime, and Parcelable is tested first. A
            // type implementing both interfaces is therefore stored with putParcelable. billerType
            // is required, so if its class is neither Parcelable nor Serializable, building the
            // Bundle throws instead of dropping the value.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25272"), this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25272"), this.billerType as Serializable)
            } else {
                // The message is the class name followed by a looked-up suffix (id 25279).
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25279"))
            }
            // The two required strings are written directly under their own lookup keys, ids 25275
            // and 25276.
            result.putString(StringLookup.getDecodedStringCached("25275"), this.paymentInfo)
            result.putString(StringLookup.getDecodedStringCached("25276"), this.confirmationDetail)
            // Unlike billerType there is no else branch. If BillerConfig were neither interface,
            // this key would be left out without an error. A null billerProductCategory passes the
            // nullable cast and is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25277"), this.billerProductCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25277"), this.billerProductCategory as Serializable?)
            }
            // Same optional pattern as above, applied to the provider under lookup id 25278.
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25278"), this.uniqueProviderFromProduct as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25278"), this.uniqueProviderFromProduct as Serializable?)
            }
            // The Bundle now holds billerType and the two strings, plus the two optional entries
            // whenever their types matched one of the interfaces.
            return result
        }
    }

    /**
     * Same shape as BpjsTkConfirmationDirections, but every key uses its own lookup id in the
     * 25376 to 25385 range. Changing an id in one class does not affect the other.
     */
    private data class BpjsTkConfirmationWithComponentDirections(val cacheKey: String, val billerType: BillerType, val paymentInfo: String, val confirmationDetail: String, val billerProductCategory: BillerConfig? = null, val uniqueProviderFromProduct: ProviderDetail? = null, val bundleData: String? = null) : NavDirections {
        /**
         * Targets the confirmation-with-component destination rather than the plain confirmation
         * one.
         */
        override val actionId: Int get() = R.id.action_navBpjsTkRegistrationStatusFragment_to_confirmationWithComponentFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // cacheKey is non-null and written first, under lookup id 25376.
            result.putString(StringLookup.getDecodedStringCached("25376"), this.cacheKey)
            // Same Parcelable-before-Serializable precedence as the other class.
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25377"), this.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25377"), this.billerType as Serializable)
            } else {
                // Throws when billerType fits neither interface. The suffix comes from lookup id
                // 25385 rather than 25279.
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("25385"))
            }
            // Both required strings use this class's ids, 25380 and 25381.
            result.putString(StringLookup.getDecodedStringCached("25380"), this.paymentInfo)
            result.putString(StringLookup.getDecodedStringCached("25381"), this.confirmationDetail)
            // Optional like its counterpart: no entry if BillerConfig matches neither interface,
            // and a null entry if the value is null.
            if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25382"), this.billerProductCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25382"), this.billerProductCategory as Serializable?)
            }
            // The provider follows the same optional rule under lookup id 25383.
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putParcelable(StringLookup.getDecodedStringCached("25383"), this.uniqueProviderFromProduct as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                result.putSerializable(StringLookup.getDecodedStringCached("25383"), this.uniqueProviderFromProduct as Serializable?)
            }
            // bundleData is nullable, and putString stores a null entry when it is absent rather
            // than skipping the key.
            result.putString(StringLookup.getDecodedStringCached("25384"), this.bundleData)
            return result
        }
    }
}
