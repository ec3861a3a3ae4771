package app2.app.feature.payment.common.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2 as BillerGraphDirections
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.checkout.model.PaymentSummary
import app.strings.StringDecoder

/**
 * Non-instantiable holder: every navigation action is reached through the companion factories,
 * most of which forward unchanged to BillerGraphDirections.
 */
class BillerNavDirections private constructor() {
    companion object {
        /**
         * The registration-status action is built locally instead of through
         * BillerGraphDirections. Kotlin evaluates default arguments on every call that omits them,
         * so each such call does a cached decode.
         */
        fun actionToRegistrationStatusFragment(id: String =
                StringDecoder.getDecodedStringCached("30780")): NavDirections =
                ActionToRegistrationStatusFragment(id)

        public
        /**
         * Only paymentMethod has a default (BALANCE). productNameAnalytic may be null and is
         * passed through as is.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory,
                applyvoucher: PaymentSummary, productNameAnalytic: String?,
                paymentMethod: PaymentMethod =
                PaymentMethod.BALANCE): NavDirections =
                BillerGraphDirections.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
                applyvoucher, productNameAnalytic, paymentMethod)

        public
        /**
         * webViewType and id both fall back to the same decoded string when omitted, so callers
         * that skip both get identical values.
         */
        fun actToNavBillerWebViewFragment(toolbarTitle: String, webViewUrl: String, webViewType:
                String = StringDecoder.getDecodedStringCached("30778"), id: String =
                StringDecoder.getDecodedStringCached("30778")): NavDirections =
                BillerGraphDirections.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
                webViewType, id)

        /**
         * cacheKey defaults to its own decoded string. Callers pass an explicit key only when the
         * default does not apply.
         */
        public fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType,
                cacheKey: String =
                StringDecoder.getDecodedStringCached("30779")): NavDirections =
                BillerGraphDirections.actionInstallmentFifNominalFragment(inquriyData, billerType,
                cacheKey)

        public fun actBillerStarterToRecurringBillStarter(): NavDirections =
                BillerGraphDirections.actBillerStarterToRecurringBillStarter()

        public fun actToAstralife(): NavDirections = BillerGraphDirections.actToAstralife()

        public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToBillerOutsideOperationalHours(billerType)

        public fun actToBpjs(): NavDirections = BillerGraphDirections.actToBpjs()

        public fun actToBpjsTk(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToBpjsTk(billerType)

        public fun actToBpjsTkLandingRegistration(): NavDirections =
                BillerGraphDirections.actToBpjsTkLandingRegistration()

        public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerGraphDirections.actToGas(billerType, uniqueProviderFromProduct)

        public fun actToInstallmentAcc(): NavDirections = BillerGraphDirections.actToInstallmentAcc()

        public fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage:
                Boolean): NavDirections =
                BillerGraphDirections.actToInstallmentMaucash(billerType, labelName, secondMessage)

        public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
                BillerGraphDirections.actToInstalmentFif(billerType, labelName)

        public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
                BillerGraphDirections.actToInstalmentTaf(billerType, labelName)

        public fun actToLoginPhoneFragment(): NavDirections =
                BillerGraphDirections.actToLoginPhoneFragment()

        public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToMaintenanceNotice(billerType)

        public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToNavDonationProviderSelector(billerType)

        public fun actToNavGasProductChoose(): NavDirections =
                BillerGraphDirections.actToNavGasProductChoose()

        public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products:
                Product): NavDirections =
                BillerGraphDirections.actToNavInternetTvCableInquiryFragment(billerType, products)

        public fun actToNavInternetTvCableProductChoose(): NavDirections =
                BillerGraphDirections.actToNavInternetTvCableProductChoose()

        public fun actToNavPlnProductType(): NavDirections =
                BillerGraphDirections.actToNavPlnProductType()

        public fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
                uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerGraphDirections.actToNavVoucherGameInquiryFragment(billerType,
                uniqueProviderFromProduct)

        public fun actToNavVoucherGameProductChoose(): NavDirections =
                BillerGraphDirections.actToNavVoucherGameProductChoose()

        public fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct:
                ProviderDetail): NavDirections =
                BillerGraphDirections.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        public fun actToPbb(): NavDirections = BillerGraphDirections.actToPbb()

        public fun actToPdam(): NavDirections = BillerGraphDirections.actToPdam()

        public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToPostpaidPulsaRenov(billerType)

        public fun actToPrePaid(billerType: BillerType): NavDirections =
                BillerGraphDirections.actToPrePaid(billerType)

        public fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo,
                productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerGraphDirections.actToProductBasedDonation(billerType,
                productItemView, productListType, uniqueProviderFromProduct)

        public fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct:
                ProviderDetail): NavDirections = BillerGraphDirections.actToQurban(productItemViewData,
                uniqueProviderFromProduct)

        public fun actToTelkom(): NavDirections = BillerGraphDirections.actToTelkom()

        public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerGraphDirections.actToZakatFitrah(uniqueProviderFromProduct)

        public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
                NavDirections = BillerGraphDirections.actionGlobalNavInstallmentTafFragment(billerType,
                labelName)
    }

    private
    /**
     * Being a data class, two instances with the same id compare equal and share a hash code.
     */
    data class ActionToRegistrationStatusFragment(val id: String =
            StringDecoder.getDecodedStringCached("30607")) : NavDirections {
        /**
         * This id must match an action declared in the navigation graph. NavController resolves it
         * against the current destination and fails if no such action exists there.
         */
        override val actionId: Int get() = R.id.action_to_registrationStatusFragment

        /**
         * A new Bundle is built on every call, so a caller changing the returned Bundle does not
         * affect later calls.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The argument key comes from the decoder and must equal the argument name the
            // destination reads. id is always written, even when it is the default.
            result.putString(StringDecoder.getDecodedStringCached("30609"), this.id)
            return result
        }
    }
}
