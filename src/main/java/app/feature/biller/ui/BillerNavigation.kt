/*
 * Builds navigation directions for the biller screens from one static entry point, so callers
 * never construct them directly. Most methods pass their arguments straight to the matching
 * BillerGraphDirections factory. Two return ActionOnlyNavDirections, which carry only an action id
 * and no arguments. The confirmation-with-component route uses a private NavDirections
 * implementation whose Bundle is filled in by hand, with every key fetched through StringLookup.
 */
package app.feature.biller.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.BillerGraphDirections
import app.di.R
import app.biller.model.BillerType
import app.common.constant.ProductCategory
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.feature.biller.data.product.ProductList
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.feature.biller.ui.payment.shared.paymentmethod.option.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so every route is reached only
 * through the companion object.
 */
class BillerNavigation private constructor() {

    companion object {

        /**
         * Only the action id from R is wrapped, so the destination receives an empty argument set.
         */
        fun actBillerStarterToBillerOthersMain(): NavDirections =
            ActionOnlyNavDirections(R.id.act_billerStarter_to_billerOthersMain)

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ) = BillerGraphDirections.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        /**
         * The default cacheKey is a StringLookup result. Kotlin evaluates this default on each
         * call that leaves cacheKey out, so the lookup runs once per such call.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("21313")
        ) = BillerGraphDirections.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        fun actToAstralife() = BillerGraphDirections.actToAstralife()

        fun actToBillerOutsideOperationalHours(billerType: BillerType) =
            BillerGraphDirections.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs() = BillerGraphDirections.actToBpjs()

        fun actToBpjsTk(billerType: BillerType) = BillerGraphDirections.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration() = BillerGraphDirections.actToBpjsTkLandingRegistration()

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerGraphDirections.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc() = BillerGraphDirections.actToInstallmentAcc()

        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ) = BillerGraphDirections.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ) = BillerGraphDirections.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ) = BillerGraphDirections.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment() = BillerGraphDirections.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType) =
            BillerGraphDirections.actToMaintenanceNotice(billerType)

        /**
         * webViewType and id default to the same StringLookup entry. A caller passing neither gets
         * identical values in both arguments.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("21312"),
            id: String = StringLookup.getDecodedStringCached("21312")
        ) = BillerGraphDirections.actToNavBillerWebViewFragment(toolbarTitle,webViewUrl, webViewType, id)

        fun actToNavDonationProviderSelector(billerType: BillerType) =
            BillerGraphDirections.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose() = BillerGraphDirections.actToNavGasProductChoose()

        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: ProductList) =
            BillerGraphDirections.actToNavInternetTvCableInquiryFragment(billerType, products)

        fun actToNavInternetTvCableProductChoose() = BillerGraphDirections.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType() = BillerGraphDirections.actToNavPlnProductType()

        fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail) =
            BillerGraphDirections.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

        fun actToNavVoucherGameProductChoose() = BillerGraphDirections.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail) =
            BillerGraphDirections.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb() = BillerGraphDirections.actToPbb()

        fun actToPdam() = BillerGraphDirections.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType) =
            BillerGraphDirections.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType) = BillerGraphDirections.actToPrePaid(billerType)

        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerGraphDirections.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ) = BillerGraphDirections.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom() = BillerGraphDirections.actToTelkom()

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail) =
            BillerGraphDirections.actToZakatFitrah(uniqueProviderFromProduct)

        /**
         * Like the route above, this returns an action id with no arguments attached.
         */
        fun actionNavBillerStarterToBjjNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navBillerStarter_to_bjj_navigation)

        fun actBillerStarterToRecurringBillStarter() = BillerGraphDirections.actBillerStarterToRecurringBillStarter()

        /**
         * The result is the private ConfirmationComponentDirections, so this function is the only
         * way to build it. The last three parameters default to null, and a null value leads to
         * the outcomes described in its arguments getter.
         */
        fun actionNavBillerStarterToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationComponentDirections(
            cacheKey,
            billerType,
            paymentInfo,
            confirmationDetail,
            billerProductCategory,
            uniqueProviderFromProduct,
            bundleData
        )

        /**
         * When paymentMethod is omitted it is PaymentMethod.BALANCE. The nullable
         * productNameAnalytic is forwarded unchanged.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ) =
            BillerGraphDirections.actionNavConfirmationBillerFragmentToMitalorNavigation(
                category,
                applyvoucher,
                productNameAnalytic,
                paymentMethod
            )

    }

    /**
     * As a data class, two instances with equal fields compare equal. The nullable defaults repeat
     * those of the companion function, so a missing value arrives here as null.
     */
    private data class ConfirmationComponentDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {

        /**
         * This fixed action id is used no matter which arguments were supplied.
         */
        override val actionId = R.id.action_navBillerStarter_to_confirmationWithComponentFragment

        /**
         * The getter builds a new Bundle on every read, so edits made to a returned Bundle never
         * carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each Bundle key is fetched from StringLookup while the getter runs, and each
                // field goes under its own key.
                result.putString(StringLookup.getDecodedStringCached("21143"), this.cacheKey)

                // The Parcelable check comes before the Serializable one, so a BillerType that
                // implements both is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("21144"),
                        this.billerType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("21144"),
                        this.billerType as Serializable
                    )
                } else {
                    // BillerType is not nullable, so failing to store it is treated as an error.
                    // The exception message is the class name followed by a looked-up suffix.
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.getDecodedStringCached("21152")
                    )
                }

                // putString accepts the strings as given; paymentInfo and confirmationDetail are
                // non-null here.
                result.putString(StringLookup.getDecodedStringCached("21147"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("21148"), this.confirmationDetail)
                // A null billerProductCategory is still written under its key as a null Parcelable
                // or Serializable. If BillerConfig is neither type, no branch runs and the key is
                // left out with no exception, unlike the BillerType case above.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("21149"),
                        this.billerProductCategory as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("21149"),
                        this.billerProductCategory as Serializable?
                    )
                }
                // This follows the same rule as BillerConfig. A null provider gets a null entry,
                // and an unsupported ProviderDetail class leaves the key out without an error.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(
                        StringLookup.getDecodedStringCached("21150"),
                        this.uniqueProviderFromProduct as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(
                        StringLookup.getDecodedStringCached("21150"),
                        this.uniqueProviderFromProduct as Serializable?
                    )
                }
                // bundleData may be null, and putString then stores a null value under its key.
                result.putString(StringLookup.getDecodedStringCached("21151"), this.bundleData)
                // The returned Bundle holds at most seven entries, one per constructor field.
                return result
            }
    }

}
