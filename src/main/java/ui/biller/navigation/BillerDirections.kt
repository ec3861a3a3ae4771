/*
 * Builds navigation actions for the biller screens, mostly by forwarding each companion call to
 * the matching factory in BillerNavDirections2 and returning its result unchanged. The one
 * exception is the action from product-based donation to confirmation, which is built here as a
 * private NavDirections holding seven arguments. That object reports a fixed action ID and, each
 * time its arguments are read, packs its fields into a new Bundle under keys looked up through
 * StringLookup. Callers never need an instance, since every entry point is on the companion
 * object.
 */
package ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.checkout.model.PaymentSummary
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, and no instance of this
 * class is ever created.
 */
class BillerDirections private constructor() {

    /**
     * As a data class, two of these directions with equal fields compare equal. The last three
     * fields default to null, so only the first four must be given.
     */
    private data class ProductDonationConfirmationDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * This is a getter, not a stored value, so the ID is read from R on each access. It must
         * name an action in the navigation graph, or navigating with these directions cannot find
         * its destination.
         */
        override val actionId: Int get() =
                R.id.action_navProductBasedDonationInquiryFragment_to_confirmationWithComponentFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
         * not carry over to later reads.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                // Every key comes from StringLookup by ID. The destination must read its arguments
                // under the same looked-up keys, so an ID changed here has to change there too.
                putString(StringLookup.getDecodedStringCached("23445"), cacheKey)
                // The check is made on the declared class BillerType, not on the runtime object.
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    putParcelable(StringLookup.getDecodedStringCached("23446"), this@ProductDonationConfirmationDirections.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    putSerializable(StringLookup.getDecodedStringCached("23446"), this@ProductDonationConfirmationDirections.billerType as Serializable)
                } else {
                    // billerType is required, so if its type supports neither interface, reading
                    // arguments throws. The message is the class name followed by a looked-up
                    // string.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("23454"))
                }
                putString(StringLookup.getDecodedStringCached("23449"), paymentInfo)
                putString(StringLookup.getDecodedStringCached("23450"), confirmationDetail)
                // Unlike billerType, an optional field whose type supports neither interface is
                // left out of the Bundle with no error. The nullable cast lets null through, so a
                // null value is still stored under its key rather than omitted.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    putParcelable(StringLookup.getDecodedStringCached("23451"), this@ProductDonationConfirmationDirections.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    putSerializable(StringLookup.getDecodedStringCached("23451"), this@ProductDonationConfirmationDirections.billerProductCategory as Serializable?)
                }
                // The provider detail follows the same pattern: Parcelable first, then
                // Serializable, and otherwise skipped. A null value is stored under its key.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    putParcelable(StringLookup.getDecodedStringCached("23452"), this@ProductDonationConfirmationDirections.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    putSerializable(StringLookup.getDecodedStringCached("23452"), this@ProductDonationConfirmationDirections.uniqueProviderFromProduct as Serializable?)
                }
                // bundleData may be null, in which case putString still writes the key with a null
                // value.
                putString(StringLookup.getDecodedStringCached("23453"), bundleData)
            }
        }
    }

    companion object {
        fun actBillerStarterToRecurringBillStarter() =
                BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        fun actToAstralife() =
            BillerNavDirections2.actToAstralife()

        fun actToBillerOutsideOperationalHours(
            billerType: BillerType
        ) = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs() =
            BillerNavDirections2.actToBpjs()

        fun actToBpjsTk(billerType: BillerType) =
            BillerNavDirections2.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration() =
                BillerNavDirections2.actToBpjsTkLandingRegistration()

        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc() =
                BillerNavDirections2.actToInstallmentAcc()

        fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage: Boolean) =
                BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToInstalmentFif(billerType: BillerType, labelName: String) =
                BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(billerType: BillerType, labelName: String) =
                BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment() =
                BillerNavDirections2.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType) =
            BillerNavDirections2.actToMaintenanceNotice(billerType)

        /**
         * webViewType and id both default to the same looked-up string, so a caller passing only a
         * title and a URL gets identical values for the two.
         */
        fun actToNavBillerWebViewFragment(toolbarTitle: String, webViewUrl: String, webViewType: String = StringLookup.getDecodedStringCached("23806"), id: String = StringLookup.getDecodedStringCached("23806")) =
                BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

        fun actToNavDonationProviderSelector(billerType: BillerType) =
                BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose() =
                BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product) =
                BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavInternetTvCableProductChoose() =
                BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType() =
                BillerNavDirections2.actToNavPlnProductType()

        fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToNavVoucherGameProductChoose() =
                BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb() =
                BillerNavDirections2.actToPbb()

        fun actToPdam() =
                BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType) =
                BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType) =
            BillerNavDirections2.actToPrePaid(billerType)

        fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo, productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)

        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom() =
                BillerNavDirections2.actToTelkom()

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail) =
                BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String) =
                BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        /**
         * cacheKey comes last and has its own looked-up default. The three arguments are passed on
         * in the order that BillerNavDirections2 expects.
         */
        fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType, cacheKey: String = StringLookup.getDecodedStringCached("23807")) =
                BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        /**
         * paymentMethod defaults to PaymentMethod.BALANCE, and productNameAnalytic may be null.
         * All four values are forwarded in the same order they are received.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?, paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ) = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category, applyvoucher, productNameAnalytic, paymentMethod
        )

        /**
         * Unlike every other function here, this one does not delegate. It returns the local
         * private directions typed as NavDirections, so callers see only actionId and arguments.
         * Nothing is checked at construction, so a billerType whose class supports neither
         * interface fails only when arguments is read.
         */
        fun actionNavProductBasedDonationInquiryFragmentToConfirmationWithComponentFragment(
                cacheKey: String,
                billerType: BillerType,
                paymentInfo: String,
                confirmationDetail: String,
                billerProductCategory: BillerConfig? = null,
                uniqueProviderFromProduct: ProviderDetail? = null,
                bundleData: String? = null
        ): NavDirections =
                ProductDonationConfirmationDirections(cacheKey, billerType, paymentInfo,
                        confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData)
    }
}
