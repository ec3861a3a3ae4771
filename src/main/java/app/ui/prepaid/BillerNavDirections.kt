/*
 * Builds the navigation actions for the biller screens. Each companion function returns a
 * NavDirections that a navigation controller can follow. Every function except one passes its
 * arguments unchanged to the function of the same name on BillerNavDirections2. The exception,
 * actionPlnPrePaidFragmentToConfirmationWithComponent, builds a private
 * PlnPrePaidToConfirmationWithComponent instead. That class packs its fields into a Bundle under
 * keys read through StringDecoder.getDecodedStringCached. No state is shared between calls, and
 * each call returns a new direction object.
 */
package app.ui.prepaid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.strings.StringDecoder
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be created. Callers use the
 * companion functions directly, for example BillerNavDirections.actToPdam().
 */
class BillerNavDirections private constructor() {

    /**
     * Holds the arguments for the prepaid-to-confirmation action. Because it is private, only the
     * companion builder below can create it. Its hand-written equals, hashCode and toString
     * replace the ones the data class would otherwise generate.
     */
    @Suppress("MaxLineLength", "MaxLineLength", "MaxLineLength", "MaxLineLength")
    private data class PlnPrePaidToConfirmationWithComponent(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * The destination is fixed by this action resource id and is the same for every instance,
         * whatever its fields hold.
         */
        override val actionId: Int = R.id.action_plnPrePaidFragment_to_confirmationWithComponent

        @Suppress("MaxLineLength", "MaxLineLength", "MaxLineLength", "MaxLineLength")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. Changing a returned bundle
                // therefore never affects this object or later reads.
                val result = Bundle()
                result.putString(StringDecoder.getDecodedStringCached("27677"), this.cacheKey)
                // The check tests the BillerType class, not the value, so every call takes the
                // same branch. A Parcelable type is stored as a parcelable, otherwise a
                // Serializable type as a serializable. If the type is neither, reading arguments
                // throws.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("27678"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("27678"), this.billerType as Serializable)
                } else {
                    // The exception message is the fully qualified class name followed by a
                    // decoded suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("27686"))
                }
                result.putString(StringDecoder.getDecodedStringCached("27681"), this.paymentInfo)
                result.putString(StringDecoder.getDecodedStringCached("27682"), this.confirmationDetail)
                // This uses the same type test as billerType but has no throwing else branch. If
                // BillerConfig were neither Parcelable nor Serializable, this key would simply be
                // absent. When the type qualifies, a null billerProductCategory is still written
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("27683"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("27683"), this.billerProductCategory as Serializable?)
                }
                // ProviderDetail follows the same rule as BillerConfig. A null
                // uniqueProviderFromProduct is written as a null entry, and an unsupported type
                // leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("27684"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("27684"), this.uniqueProviderFromProduct as Serializable?)
                }
                // putString accepts null, so a missing bundleData still appears in the bundle with
                // a null value.
                result.putString(StringDecoder.getDecodedStringCached("27685"), this.bundleData)
                return result
            }

        /**
         * Compares fields in declaration order and returns false at the first mismatch. billerType
         * must be the very same instance (!==). Every other field uses ==, which calls equals and
         * treats two nulls as equal.
         */
        @Suppress("MaxLineLength")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlnPrePaidToConfirmationWithComponent) return false
            val that = other
            if (this.cacheKey != that.cacheKey) return false
            if (this.billerType !== that.billerType) return false
            if (this.paymentInfo != that.paymentInfo) return false
            if (this.confirmationDetail != that.confirmationDetail) return false
            if (this.billerProductCategory != that.billerProductCategory) return false
            if (this.uniqueProviderFromProduct != that.uniqueProviderFromProduct) return false
            if (this.bundleData != that.bundleData) return false
            return true
        }

        @Suppress("MaxLineLength")
        override fun hashCode(): Int {
            // Starts from the cacheKey hash and folds in each later field as 31 * result +
            // fieldHash, in the same order equals uses. A null optional field adds 0. For example,
            // cacheKey hash 1 and billerType hash 2 give 31 * 1 + 2 = 33 before paymentInfo is
            // folded in. Int overflow wraps silently.
            var result = this.cacheKey.hashCode()
            result = 31 * result + this.billerType.hashCode()
            result = 31 * result + this.paymentInfo.hashCode()
            result = 31 * result + this.confirmationDetail.hashCode()
            result = 31 * result + (this.billerProductCategory?.hashCode() ?: 0)
            result = 31 * result + (this.uniqueProviderFromProduct?.hashCode() ?: 0)
            result = 31 * result + (this.bundleData?.hashCode() ?: 0)
            return result
        }

        @Suppress("MaxLineLength")
        override fun toString(): String {
            // Alternates decoded label pieces with each field's string form. Null fields print as
            // "null", and the text ends with ")".
            return StringDecoder.getDecodedStringCached("27687") + this.cacheKey + StringDecoder.getDecodedStringCached("27688") + this.billerType +
                    StringDecoder.getDecodedStringCached("27689") + this.paymentInfo + StringDecoder.getDecodedStringCached("27690") + this.confirmationDetail +
                    StringDecoder.getDecodedStringCached("27691") + this.billerProductCategory + StringDecoder.getDecodedStringCached("27692") + this.uniqueProviderFromProduct +
                    StringDecoder.getDecodedStringCached("27693") + this.bundleData + ")"
        }
    }

    companion object {
        /**
         * Forwards all four values unchanged. When the caller omits paymentMethod,
         * PaymentMethod.BALANCE is sent. The parameter named applyvoucher carries a
         * PaymentSummary.
         */
        @Suppress("MaxLineLength", "MaxLineLength", "MaxLineLength", "MaxLineLength")
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ):
                NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
            category,
            applyvoucher,
            productNameAnalytic,
            paymentMethod
        )

        /**
         * This and the other parameterless builders only return whatever BillerNavDirections2
         * produces for the same name.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections =
                BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        /**
         * billerType is passed through untouched. How it reaches the destination depends entirely
         * on BillerNavDirections2.
         */
        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        fun actToBpjsTk(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBpjsTk(billerType)

        fun actToBpjsTkLandingRegistration(): NavDirections =
                BillerNavDirections2.actToBpjsTkLandingRegistration()

        /**
         * Both arguments are non-null here, so callers must already have a ProviderDetail before
         * navigating to gas.
         */
        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        /**
         * secondMessage is forwarded as given, together with billerType and labelName.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(
            billerType,
            labelName,
            secondMessage
        )

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToMaintenanceNotice(billerType)

        /**
         * Both defaults decode the same identifier, so webViewType and id receive the same string
         * unless the caller passes them.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.getDecodedStringCached("27824"),
            id: String = StringDecoder.getDecodedStringCached("27824")
        ): NavDirections =
                BillerNavDirections2.actToNavBillerWebViewFragment(
                        toolbarTitle, webViewUrl, webViewType, id)

        fun actToNavDonationProviderSelector(billerType: BillerType):
                NavDirections = BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        fun actToNavGasProductChoose(): NavDirections =
                BillerNavDirections2.actToNavGasProductChoose()

        /**
         * The parameter named products takes a single Product and is forwarded as is.
         */
        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
            billerType,
            products
        )

        fun actToNavInternetTvCableProductChoose(): NavDirections =
                BillerNavDirections2.actToNavInternetTvCableProductChoose()

        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

        /**
         * Unlike the confirmation action, uniqueProviderFromProduct is required here.
         */
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
            billerType,
            uniqueProviderFromProduct
        )

        fun actToNavVoucherGameProductChoose(): NavDirections =
                BillerNavDirections2.actToNavVoucherGameProductChoose()

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        fun actToPrePaid(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPrePaid(billerType)

        /**
         * Forwards four arguments in the same order they are declared, including the
         * ProductListType that chooses the list layout.
         */
        @Suppress("MaxLineLength")
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections =
                BillerNavDirections2.actToProductBasedDonation(
                        billerType,
                        productItemView,
                        productListType,
                        uniqueProviderFromProduct)

        /**
         * Unlike most donation builders, this one takes no billerType, only the product info and
         * the provider.
         */
        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        /**
         * Takes the same parameters as actToInstalmentTaf but calls a different
         * BillerNavDirections2 function, so the two can lead to different actions.
         */
        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
                NavDirections =
            BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        /**
         * When cacheKey is omitted, it defaults to a string decoded from its own identifier.
         * inquriyData is forwarded first, exactly as received.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.getDecodedStringCached("27825")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(
            inquriyData,
            billerType,
            cacheKey
        )

        /**
         * This is the only builder that does not delegate. It returns the private class typed as
         * NavDirections, so callers see only actionId and arguments. The three nullable parameters
         * default to null, which arguments then writes as null entries where the type check
         * allows.
         */
        @Suppress("MaxLineLength")
        fun actionPlnPrePaidFragmentToConfirmationWithComponent(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections {
            return PlnPrePaidToConfirmationWithComponent(
                cacheKey,
                billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory,
                uniqueProviderFromProduct,
                bundleData
            )
        }
    }
}
