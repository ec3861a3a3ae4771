/*
 * Builds the navigation actions that the installment biller screens hand to the Android Navigation
 * component. Most functions forward their arguments to BillerNavDirections2 and return its result
 * unchanged, so their argument rules are set there. The two confirmation actions instead build
 * private NavDirections data classes here, each pairing a fixed action id from R with a Bundle
 * built on demand. Bundle keys and some default argument values come from
 * StringLookup.getDecodedStringCached by numeric id, so a destination finds each value only under
 * the key looked up here. The companion holds no fields, so calls keep no state between them.
 */
package ui.biller.installment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app.strings.StringLookup
import app.biller.model.ProductListType
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * Not instantiable: the companion exposes the directions. All but the two confirmation actions
 * delegate to BillerNavDirections2, so callers import only this class.
 */
class InstallmentNavDirections private constructor() {
    companion object {
        /**
         * Forwarding functions declare no return type, so each one's type is inferred from the
         * matching BillerNavDirections2 function and follows it if that function changes.
         */
        fun actBillerStarterToRecurringBillStarter() = BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        fun actToAstralife() = BillerNavDirections2.actToAstralife()

        fun actToBillerOutsideOperationalHours(billerType: BillerType) = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs() = BillerNavDirections2.actToBpjs()

        fun actToBpjsTk(billerType: BillerType) = BillerNavDirections2.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration() = BillerNavDirections2.actToBpjsTkLandingRegistration()

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc() = BillerNavDirections2.actToInstallmentAcc()

        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ) = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ) = BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ) = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment() = BillerNavDirections2.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType) = BillerNavDirections2.actToMaintenanceNotice(billerType)

        /**
         * Both defaults are Kotlin default arguments, evaluated on every call that omits them.
         * They read the same lookup id, so an omitted webViewType and an omitted id get the same
         * string.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("25822"),
            id: String = StringLookup.getDecodedStringCached("25822")
        ) = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

        fun actToNavDonationProviderSelector(billerType: BillerType) = BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose() = BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ) = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavInternetTvCableProductChoose() = BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType() = BillerNavDirections2.actToNavPlnProductType()

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToNavVoucherGameProductChoose() = BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb() = BillerNavDirections2.actToPbb()

        fun actToPdam() = BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType) = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType) = BillerNavDirections2.actToPrePaid(billerType)

        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom() = BillerNavDirections2.actToTelkom()

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail) = BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ) = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        /**
         * The cacheKey default is looked up on each call that leaves it out. The misspelled
         * inquriyData parameter name is part of the public signature, so named-argument callers
         * must use that spelling.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("25823")
        ) = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        /**
         * Only paymentMethod has a default, PaymentMethod.BALANCE. productNameAnalytic is nullable
         * and is passed on as given.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ) = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher, productNameAnalytic, paymentMethod)

        /**
         * The declared NavDirections return type keeps the private data class out of the public
         * signature. The two nullable arguments default to null, which still writes their keys
         * into the Bundle when their types are Parcelable or Serializable.
         */
        fun actionNavInstallmentAccFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections = ConfirmationDirections(billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct)

        /**
         * Unlike the other confirmation action, cacheKey is required and comes first. bundleData
         * is an extra optional string that only this action carries.
         */
        fun actionNavInstallmentAccFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationWithComponentDirections(cacheKey, billerType, paymentInfo, confirmationDetail, billerProductCategory,
            uniqueProviderFromProduct, bundleData)
    }

    /**
     * As a data class, two instances with the same five constructor values are equal and share a
     * hash code. actionId is declared in the body, so it takes no part in that comparison.
     */
    private data class ConfirmationDirections(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        // Typed arguments go in as Parcelable or Serializable, whichever their class implements.
        override val arguments: Bundle
            get() {
                // The getter runs on every read of arguments and returns a new Bundle each time.
                // Changes a caller makes to one returned Bundle therefore never show up in a later
                // read.
                val result = Bundle()
                // The branch depends on the BillerType class itself, not on the value, so every
                // instance takes the same path. Parcelable is tested first, so a type that
                // implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25409"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25409"), this.billerType as Serializable)
                } else {
                    // A BillerType that is neither Parcelable nor Serializable makes every read of
                    // arguments throw. The message joins the class name with a suffix from the
                    // same lookup.
                    throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.getDecodedStringCached("25416")}")
                }
                result.putString(StringLookup.getDecodedStringCached("25412"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("25413"), this.confirmationDetail)
                // The optional fields have no else branch. If their type is neither Parcelable nor
                // Serializable, the key is simply left out rather than throwing. A null value
                // passes the nullable cast and is stored as null under its key.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25414"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25414"), this.billerProductCategory as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25415"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25415"), this.uniqueProviderFromProduct as Serializable?)
                }
                return result
            }

        /**
         * The action id is fixed for every instance, whatever arguments it holds.
         */
        override val actionId: Int = R.id.action_navInstallmentAccFragment_to_confirmationFragment
    }

    /**
     * Follows the same Bundle layout as ConfirmationDirections with cacheKey added first and
     * bundleData added last. It reads a separate set of lookup ids for its keys and has its own
     * action id, so the two destinations take their arguments under different keys.
     */
    private data class ConfirmationWithComponentDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cacheKey is non-null and is always written, before any type checks that could
                // throw.
                result.putString(StringLookup.getDecodedStringCached("25527"), this.cacheKey)
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25528"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25528"), this.billerType as Serializable)
                } else {
                    // Reading arguments fails here before paymentInfo or any later value is
                    // written, because the Bundle is never returned.
                    throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.getDecodedStringCached("25536")}")
                }
                result.putString(StringLookup.getDecodedStringCached("25531"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("25532"), this.confirmationDetail)
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25533"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25533"), this.billerProductCategory as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("25534"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("25534"), this.uniqueProviderFromProduct as Serializable?)
                }
                // putString accepts null, so the bundleData key is always present. A destination
                // sees null when the caller used the default.
                result.putString(StringLookup.getDecodedStringCached("25535"), this.bundleData)
                return result
            }

        /**
         * Not the same action id as ConfirmationDirections, even though both build on the
         * installment account fragment's actions.
         */
        override val actionId: Int = R.id.action_navInstallmentAccFragment_to_confirmationWithComponentFragment
    }
}
