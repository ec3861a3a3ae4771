/*
 * Supplies the navigation actions for the biller screens. A caller gets an action from the
 * companion and hands it to the navigation controller, which reads its actionId and arguments.
 * Nearly every function passes its parameters straight to BillerNavDirections2 and returns what
 * that gives back. The Qurban confirmation action is built here instead, and its Bundle is put
 * together on each read of arguments. No state is kept between calls, so they can be made in any
 * order.
 */
package app.biller.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringDecoder
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.checkout.model.PaymentSummary
import java.io.Serializable

/**
 * This class is never instantiated. Each companion function forwards to BillerNavDirections2 with
 * the same arguments, except the Qurban confirmation action below.
 */
class BillerDirections private constructor() {
    /**
     * The functions are called on the class itself, for example BillerDirections.actToPdam().
     * Apart from the two that declare NavDirections, each return type is whatever the matching
     * BillerNavDirections2 function returns.
     */
    companion object {
        fun actToBpjsTkLandingRegistration() = BillerNavDirections2.actToBpjsTkLandingRegistration()

        fun actToBpjs() = BillerNavDirections2.actToBpjs()

        fun actToPdam() = BillerNavDirections2.actToPdam()

        fun actToPbb() = BillerNavDirections2.actToPbb()

        /**
         * The BillerType tells the shared notice screen which biller it is standing in for. The
         * same holds for the outside-hours action below.
         */
        fun actToMaintenanceNotice(billerType: BillerType) =
            BillerNavDirections2.actToMaintenanceNotice(
                billerType
            )

        fun actToBillerOutsideOperationalHours(billerType: BillerType) =
            BillerNavDirections2.actToBillerOutsideOperationalHours(
                billerType
            )

        fun actToAstralife() = BillerNavDirections2.actToAstralife()

        /**
         * Both webViewType and id default to the same decoded lookup key, so a caller that passes
         * only the title and URL gets equal values for the two.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("23163"),
            id: String = StringDecoder.getDecodedStringCached("23163")
        ) = BillerNavDirections2.actToNavBillerWebViewFragment(
            toolbarTitle, webViewUrl, webViewType, id
        )

        fun actToNavInternetTvCableProductChoose() =
            BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ) = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToInstallmentAcc() = BillerNavDirections2.actToInstallmentAcc()

        fun actToBpjsTk(billerType: BillerType) = BillerNavDirections2.actToBpjsTk(billerType)

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ) = BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ) = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        /**
         * secondMessage is passed through unchanged, and the receiving screen decides what it
         * means.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ) = BillerNavDirections2.actToInstallmentMaucash(
            billerType,
            labelName,
            secondMessage
        )

        fun actToNavGasProductChoose() = BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavVoucherGameProductChoose() =
            BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToPostpaidPulsaRenov(billerType: BillerType) =
            BillerNavDirections2.actToPostpaidPulsaRenov(
                billerType
            )

        fun actToNavDonationProviderSelector(billerType: BillerType) =
            BillerNavDirections2.actToNavDonationProviderSelector(
                billerType
            )

        fun actToPrePaid(billerType: BillerType) =
            BillerNavDirections2.actToPrePaid(
                billerType
            )

        fun actToTelkom() =
            BillerNavDirections2.actToTelkom()

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        /**
         * The four arguments are forwarded in the order they are declared. Keep that order in step
         * with the target signature, because three of them are different types but a reordering of
         * the same-typed calls elsewhere would compile silently.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToProductBasedDonation(
            billerType,
            productItemView,
            productListType,
            uniqueProviderFromProduct
        )

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerNavDirections2.actToQurban(
            productItemViewData,
            uniqueProviderFromProduct
        )

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail) =
            BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail,
        ) = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
            billerType, uniqueProviderFromProduct
        )

        /**
         * When no cacheKey is given, it falls back to a fixed decoded string.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("23164")
        ) = BillerNavDirections2.actionInstallmentFifNominalFragment(
            inquriyData, billerType, cacheKey
        )

        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String) =
            BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        fun actToLoginPhoneFragment() = BillerNavDirections2.actToLoginPhoneFragment()

        /**
         * When the caller leaves paymentMethod out, it defaults to PaymentMethod.BALANCE.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ) = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category,
            applyvoucher,
            productNameAnalytic,
            paymentMethod
        )

        fun actToNavPlnProductType() =
            BillerNavDirections2.actToNavPlnProductType()

        /**
         * This is the only function that returns the locally built action. The last three
         * parameters default to null and travel into the Bundle as null entries.
         */
        fun actionNavQurbanInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String, confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = QurbanConfirmationAction(
            cacheKey, billerType, paymentInfo, confirmationDetail,
            billerProductCategory, uniqueProviderFromProduct,
            bundleData
        )

        /**
         * The declared NavDirections type keeps the public return type fixed, whatever the
         * forwarded call returns.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()
    }

    /**
     * This action is built by hand instead of being forwarded to BillerNavDirections2. Its bundle
     * keys and actionId must stay in step with the argument names and action declared for the
     * confirmation destination, because the receiving side reads each value by key. Being a data
     * class, two instances with equal arguments compare equal.
     */
    private data class QurbanConfirmationAction(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * This resource id picks the navigation-graph action the controller performs. It has to
         * name an action that is reachable from the current destination when navigate is called.
         */
        override val actionId: Int = R.id.action_navQurbanInquiryFragment_to_confirmationWithComponentFragment

        // Object arguments go in as Parcelable when possible, otherwise as Serializable
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned Bundle leaves the
                // action and any later reads untouched.
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("22851"), this.cacheKey)
                // The check runs against the declared class, not the runtime value, so each type
                // always takes the same branch. A type that implements both interfaces is stored
                // as Parcelable because that branch comes first.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached("22852"),
                        this.billerType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(
                        StringDecoder.getDecodedStringCached("22852"),
                        this.billerType as Serializable
                    )
                } else {
                    // billerType is required, so a BillerType that can go in neither way fails on
                    // every read of arguments. The message is the class name followed by a decoded
                    // suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("22860"))
                }
                // paymentInfo and confirmationDetail are plain strings and need no type check.
                result.putString(StringDecoder.getDecodedStringCached("22855"), this.paymentInfo)
                result.putString(
                    StringDecoder.getDecodedStringCached("22856"),
                    this.confirmationDetail
                )
                // The nullable cast lets the default null be stored as a null entry under the key.
                // If BillerConfig were neither Parcelable nor Serializable, this branch would
                // write no entry and throw nothing, unlike billerType.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached("22857"),
                        this.billerProductCategory as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(
                        StringDecoder.getDecodedStringCached("22857"),
                        this.billerProductCategory as Serializable?
                    )
                }
                // ProviderDetail follows the same optional pattern as BillerConfig: a nullable
                // cast, Parcelable first, and no entry when neither interface applies.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached("22858"),
                        this.uniqueProviderFromProduct as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(
                        StringDecoder.getDecodedStringCached("22858"),
                        this.uniqueProviderFromProduct as Serializable?
                    )
                }
                // A null bundleData is stored as a null string under its key rather than being
                // left out.
                result.putString(
                    StringDecoder.getDecodedStringCached("22859"),
                    this.bundleData
                )
                return result
            }
    }
}
