/*
 * Creates the NavDirections objects that biller screens pass to the navigation controller to move
 * between inquiry, product, installment, donation, web view and confirmation destinations. Callers
 * use the companion ActionFactory, for example BillerInquiryNav.actToPdam(), because the private
 * constructor blocks instances. Every factory except the two AstraLife confirmation ones passes
 * its arguments unchanged to BillerNavDirections2 and returns that result. Those two build private
 * data classes here instead: each supplies its own R.id action and builds a fresh argument Bundle
 * every time arguments is read. The Bundle keys and toString fragments come from
 * StringDecoder.getDecodedStringCached.
 */
package app.ui.biller.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.R
import app.di.BillerNavDirections2
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * Only a namespace for the companion; nothing reads or holds state on an instance.
 */
class BillerInquiryNav private constructor() {
    /**
     * Every member here is a stateless factory, so calls can happen in any order and any number of
     * times, and each returns a new directions object.
     */
    companion object ActionFactory {

        /**
         * Takes no arguments, so the destination receives only what BillerNavDirections2 puts into
         * this action.
         */
        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        fun actToNavVoucherGameProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameProductChoose()
        }

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }

        fun actToLoginPhoneFragment(): NavDirections {
            return BillerNavDirections2.actToLoginPhoneFragment()
        }

        /**
         * The parameter named products is a single Product, and it is forwarded as one argument
         * next to the biller type.
         */
        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
                billerType,
                products
            )
        }

        /**
         * The provider detail is forwarded as given; nothing here checks it against the biller
         * type.
         */
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameInquiryFragment(
                billerType,
                uniqueProviderFromProduct
            )
        }

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)
        }

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToMaintenanceNotice(billerType)
        }

        /**
         * When the caller omits webViewType and id, Kotlin evaluates both defaults on each call,
         * and they use the same StringDecoder key (27042), so both arguments get the same value.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("27042"),
            id: String = StringDecoder.getDecodedStringCached("27042")
        ): NavDirections {
            return BillerNavDirections2.actToNavBillerWebViewFragment(
                toolbarTitle,
                webViewUrl,
                webViewType,
                id
            )
        }

        /**
         * Prepaid and the postpaid variant below both take only the biller type and differ only in
         * which BillerNavDirections2 action they return.
         */
        fun actToPrePaid(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToPrePaid(billerType)
        }

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToPostpaidPulsaRenov(billerType)
        }

        fun actToPdam(): NavDirections {
            return BillerNavDirections2.actToPdam()
        }

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)
        }

        /**
         * paymentMethod falls back to PaymentMethod.BALANCE when omitted, and productNameAnalytic
         * may be null; both are forwarded as given.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections {
            return BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
                category,
                applyvoucher,
                productNameAnalytic,
                paymentMethod
            )
        }

        fun actToPbb(): NavDirections {
            return BillerNavDirections2.actToPbb()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        fun actToBpjs(): NavDirections {
            return BillerNavDirections2.actToBpjs()
        }

        /**
         * Unlike actToBpjs, this variant carries the biller type into the destination.
         */
        fun actToBpjsTk(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBpjsTk(billerType)
        }

        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.actToTelkom()
        }

        /**
         * All four arguments are required and non-null here, so a caller without a ProductListType
         * or provider cannot use this route.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToProductBasedDonation(
                billerType,
                productItemView,
                productListType,
                uniqueProviderFromProduct
            )
        }

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        }

        /**
         * cacheKey defaults to the value from StringDecoder key 27043 when the caller passes only
         * inquiry data and biller type.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("27043")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(
                inquriyData,
                billerType,
                cacheKey
            )
        }

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actToInstalmentFif(billerType, labelName)
        }

        /**
         * Takes the same two arguments as actToInstalmentTaf below but returns a different
         * BillerNavDirections2 action, so switching between them changes which navigation action
         * is used.
         */
        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
                billerType,
                labelName
            )
        }

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actToInstalmentTaf(billerType, labelName)
        }

        /**
         * secondMessage is a plain Boolean passed through; this factory does not read it.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections {
            return BillerNavDirections2.actToInstallmentMaucash(
                billerType,
                labelName,
                secondMessage
            )
        }

        /**
         * Skips BillerNavDirections2 and returns the local AstraLifeConfirmationDirections. The
         * two trailing parameters default to null, and null ones are still written into the Bundle
         * as null entries.
         */
        fun actionNavAstraLifeInquiryToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections {
            return AstraLifeConfirmationDirections(
                billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory,
                uniqueProviderFromProduct
            )
        }

        /**
         * Same as the factory above, plus a required cacheKey and an optional bundleData. The
         * result uses a different action id, so the two AstraLife factories cannot be swapped
         * without changing the destination.
         */
        fun actionNavAstraLifeInquiryToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections {
            return AstraLifeConfirmationWithComponentDirections(
                cacheKey,
                billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory,
                uniqueProviderFromProduct,
                bundleData
            )
        }

        /**
         * Takes no arguments, like the other plain routes in this companion.
         */
        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.actToInstallmentAcc()
        }

        /**
         * The ProductInfo and provider detail are forwarded unchanged; no biller type is passed on
         * this route.
         */
        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)
        }

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        }

        fun actToBpjsTkLandingRegistration(): NavDirections {
            return BillerNavDirections2.actToBpjsTkLandingRegistration()
        }

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNominalBasedDonation(
                billerType,
                uniqueProviderFromProduct
            )
        }

        /**
         * Returns the action from the biller starter to the recurring bill starter, with no
         * arguments.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }
    }

    /**
     * As a data class it compares equal to another instance holding equal field values, and its
     * actionId is fixed whatever the fields hold.
     */
    private data class AstraLifeConfirmationDirections(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * Read each time it is accessed, so a change to the generated R.id changes this action
         * without any edit here.
         */
        override val actionId: Int get() = R.id.action_navAstraLifeInquiry_to_confirmationFragment

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                when {
                    // Parcelable is tested first, so a BillerType that implements both Parcelable
                    // and Serializable is stored as a Parcelable. If it implements neither,
                    // reading arguments throws UnsupportedOperationException, whose message starts
                    // with the class name.
                    Parcelable::class.java.isAssignableFrom(BillerType::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26690"), billerType as Parcelable)
                    Serializable::class.java.isAssignableFrom(BillerType::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26690"), billerType as Serializable)
                    else -> throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("26697"))
                }
                // Both strings are non-null by type and go in under their own decoded keys.
                putString(StringDecoder.getDecodedStringCached("26693"), paymentInfo)
                putString(StringDecoder.getDecodedStringCached("26694"), confirmationDetail)
                // This when has no else, so if BillerConfig implemented neither interface the key
                // would simply be left out. If it is present but billerProductCategory is null, a
                // null is stored under the key.
                when {
                    Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26695"), billerProductCategory as Parcelable?)
                    Serializable::class.java.isAssignableFrom(BillerConfig::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26695"), billerProductCategory as Serializable?)
                }
                when {
                    // Follows the same rule as the BillerConfig block: Parcelable is tested first,
                    // there is no else branch, and a null provider is stored as a null entry.
                    Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26696"), uniqueProviderFromProduct as Parcelable?)
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26696"), uniqueProviderFromProduct as Serializable?)
                }
            }
        }

        /**
         * Overrides the generated data-class toString. It joins a decoded label before each field
         * and ends with ")"; null fields appear as the text null through string concatenation.
         */
        override fun toString(): String {
            return StringDecoder.getDecodedStringCached("26698") + billerType +
                StringDecoder.getDecodedStringCached("26699") + paymentInfo +
                StringDecoder.getDecodedStringCached("26700") + confirmationDetail +
                StringDecoder.getDecodedStringCached("26701") + billerProductCategory +
                StringDecoder.getDecodedStringCached("26702") + uniqueProviderFromProduct + ")"
        }
    }

    /**
     * Adds cacheKey and bundleData to the fields of AstraLifeConfirmationDirections. Its Bundle
     * keys are read from different StringDecoder indices, so the two classes do not share key
     * lookups.
     */
    private data class AstraLifeConfirmationWithComponentDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * Points to the with-component confirmation action rather than the one used by
         * AstraLifeConfirmationDirections.
         */
        override val actionId: Int get() = R.id.action_navAstraLifeInquiry_to_confirmationWithComponentFragment

        /**
         * Builds a new Bundle on each read: cacheKey first, then the fields shared with the other
         * class, then bundleData.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                // cacheKey is required, so it is always present as a non-null string.
                putString(StringDecoder.getDecodedStringCached("26901"), cacheKey)
                when {
                    // If BillerType implemented neither interface, this throws like the other
                    // class does, but the message suffix comes from StringDecoder key 26910.
                    Parcelable::class.java.isAssignableFrom(BillerType::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26902"), billerType as Parcelable)
                    Serializable::class.java.isAssignableFrom(BillerType::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26902"), billerType as Serializable)
                    else -> throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("26910"))
                }
                // paymentInfo and confirmationDetail are non-null by type and stored as plain
                // strings.
                putString(StringDecoder.getDecodedStringCached("26905"), paymentInfo)
                putString(StringDecoder.getDecodedStringCached("26906"), confirmationDetail)
                // There is no else branch, so an unsupported BillerConfig type leaves the key out
                // instead of throwing; a null value is stored as a null entry.
                when {
                    Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26907"), billerProductCategory as Parcelable?)
                    Serializable::class.java.isAssignableFrom(BillerConfig::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26907"), billerProductCategory as Serializable?)
                }
                when {
                    // Parcelable is tested before Serializable, matching the BillerConfig block
                    // above.
                    Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) -> putParcelable(StringDecoder.getDecodedStringCached("26908"), uniqueProviderFromProduct as Parcelable?)
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) -> putSerializable(StringDecoder.getDecodedStringCached("26908"), uniqueProviderFromProduct as Serializable?)
                }
                // bundleData defaults to null, and in that case the key is still written with a
                // null value.
                putString(StringDecoder.getDecodedStringCached("26909"), bundleData)
            }
        }

        /**
         * Replaces the generated toString with decoded labels between the seven fields, ending in
         * ")"; null fields render as null.
         */
        override fun toString(): String {
            return StringDecoder.getDecodedStringCached("26911") + cacheKey +
                StringDecoder.getDecodedStringCached("26912") + billerType +
                StringDecoder.getDecodedStringCached("26913") + paymentInfo +
                StringDecoder.getDecodedStringCached("26914") + confirmationDetail +
                StringDecoder.getDecodedStringCached("26915") + billerProductCategory +
                StringDecoder.getDecodedStringCached("26916") + uniqueProviderFromProduct +
                StringDecoder.getDecodedStringCached("26917") + bundleData + ")"
        }
    }
}
