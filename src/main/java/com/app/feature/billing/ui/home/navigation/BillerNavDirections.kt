/*
 * Builds the navigation directions used to leave the biller home screen. Almost every factory in
 * the companion passes its arguments unchanged to BillerNavDirections2 and returns that result.
 * The one exception is the move to the confirmation screen, which is built here as a private data
 * class that writes its own arguments bundle. All bundle keys and default strings come from
 * StringDecoder.getDecodedStringCached, so the receiving screen has to read its arguments under
 * the same decoded keys.
 */
package com.app.feature.billing.ui.home.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringDecoder
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach every direction through the companion
 * functions.
 */
class BillerNavDirections private constructor() {
    companion object {
        /**
         * Returns a locally built ConfirmationAction instead of delegating. The last three
         * parameters default to null, and a null value is still written into the bundle under its
         * key rather than left out.
         */
        fun actionPlnPostPaidFragmentToConfirmationWithComponent(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationAction(
            cacheKey, billerType, paymentInfo, confirmationDetail,
            billerProductCategory, uniqueProviderFromProduct, bundleData
        )

        /**
         * From here down, each factory forwards its parameters to the same-named
         * BillerNavDirections2 function, in the same order.
         */
        fun actToBpjsTk(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBpjsTk(billerType)

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
            BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections =
            BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        fun actToNavInternetTvCableProductChoose(): NavDirections =
            BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
            billerType,
            labelName
        )

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(
            billerType, uniqueProviderFromProduct,
        )

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.actToQurban(
            productItemViewData, uniqueProviderFromProduct
        )

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
            BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToProductBasedDonation(
            billerType, productItemView, productListType, uniqueProviderFromProduct
        )

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToMaintenanceNotice(billerType)

        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToPrePaid(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPrePaid(billerType)

        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        fun actToNavVoucherGameProductChoose(): NavDirections = BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail,
        ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
            billerType, uniqueProviderFromProduct
        )

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product,
        ): NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
            billerType, products
        )

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        /**
         * This has no declared return type, so it returns whatever type the delegated
         * BillerNavDirections2 call returns.
         */
        fun actToBpjsTkLandingRegistration() = BillerNavDirections2.actToBpjsTkLandingRegistration()

        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
            BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        /**
         * Both defaults use the same cached lookup, so a caller that omits webViewType and id
         * passes the same string for both.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("27752"),
            id: String = StringDecoder.getDecodedStringCached("27752")

        ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(
            toolbarTitle, webViewUrl, webViewType, id
        )

        /**
         * When cacheKey is omitted, it defaults to a decoded string from a different lookup than
         * the web-view defaults use.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("27753")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(
            inquriyData, billerType, cacheKey,
        )

        fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        /**
         * Only paymentMethod has a default, PaymentMethod.BALANCE. productNameAnalytic is nullable
         * but has no default, so callers must pass null explicitly.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category, applyvoucher, productNameAnalytic, paymentMethod
        )
    }

    /**
     * Because this is a data class, two actions with equal values in all seven fields are equal
     * and share a hash code. The defaults here are never used in this file, because the companion
     * factory always passes every field.
     */
    private data class ConfirmationAction(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * The getter builds a new Bundle on every read, so changes a caller makes to a returned
         * bundle are not kept.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // cacheKey is stored as a plain string under the first decoded key.
            putString(StringDecoder.getDecodedStringCached("27589"), cacheKey)

            // Non-primitive arguments go in as Parcelable or Serializable, whichever the type supports
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                // The check is made against the BillerType class, not the value's runtime class,
                // so every call takes the same branch. The Parcelable branch is tried before the
                // Serializable one.
                putParcelable(StringDecoder.getDecodedStringCached("27590"), billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                putSerializable(StringDecoder.getDecodedStringCached("27590"), billerType as Serializable)
            } else {
                // Reached only if BillerType is neither Parcelable nor Serializable. Any read of
                // arguments would then throw, with a message made of the class name followed by a
                // decoded suffix.
                throw UnsupportedOperationException(
                    "${BillerType::class.java.name}${StringDecoder.getDecodedStringCached("27598")}"
                )
            }
            // paymentInfo and confirmationDetail are stored as plain strings, each under its own
            // key.
            putString(StringDecoder.getDecodedStringCached("27593"), paymentInfo)
            putString(StringDecoder.getDecodedStringCached("27594"), confirmationDetail)

            // Unlike the BillerType branch above, this chain has no else. If BillerConfig were
            // neither Parcelable nor Serializable, the key would be left out without an error. The
            // nullable cast lets a null value pass through.
            if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                putParcelable(StringDecoder.getDecodedStringCached("27595"), billerProductCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                putSerializable(StringDecoder.getDecodedStringCached("27595"), billerProductCategory as Serializable?)
            }

            // This follows the same rule as BillerConfig: Parcelable is checked first, a null
            // provider is stored as null, and there is no else branch.
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                putParcelable(StringDecoder.getDecodedStringCached("27596"), uniqueProviderFromProduct as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                putSerializable(StringDecoder.getDecodedStringCached("27596"), uniqueProviderFromProduct as Serializable?)
            }
            // bundleData goes in last. When it is null, the key is present but holds null.
            putString(StringDecoder.getDecodedStringCached("27597"), bundleData)
        }

        /**
         * Every ConfirmationAction reports the same action id from R, whatever its arguments. The
         * arguments only decide what the destination receives.
         */
        override val actionId: Int = R.id.action_plnPostPaidFragment_to_confirmationWithComponent
    }
}
