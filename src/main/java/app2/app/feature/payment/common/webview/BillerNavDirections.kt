/*
 * Builds the navigation actions for the biller payment screens as NavDirections objects that a
 * navigation controller can run. Nearly all factories hand their arguments, in the same order, to
 * BillerNavDirections2, so those action ids and argument bundles are set there. Only the
 * registration-status action is assembled here, through the private
 * ActionToRegistrationStatusFragment. Several factories fill omitted string arguments from
 * StringDecoder.getDecodedStringCached. The code keeps no state of its own beyond that decoder's
 * cache, so the factories can be called in any order.
 */
package app2.app.feature.payment.common.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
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
 * most of which forward unchanged to BillerNavDirections2.
 */
class BillerNavDirections private constructor() {
    companion object {
        /**
         * The registration-status action is built locally instead of through
         * BillerNavDirections2. Kotlin evaluates default arguments on every call that omits them,
         * so each such call does a cached decode.
         */
        fun actionToRegistrationStatusFragment(id: String =
                StringDecoder.getDecodedStringCached("30780")): NavDirections =
                ActionToRegistrationStatusFragment(id)

        public
        /**
         * When paymentMethod is omitted, PaymentMethod.BALANCE is passed on. A null
         * productNameAnalytic is forwarded as null, because the parameter is nullable.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory,
                applyvoucher: PaymentSummary, productNameAnalytic: String?,
                paymentMethod: PaymentMethod =
                PaymentMethod.BALANCE): NavDirections =
                BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
                applyvoucher, productNameAnalytic, paymentMethod)

        public
        /**
         * webViewType and id default to the same cached key. A call that gives only toolbarTitle
         * and webViewUrl therefore forwards two identical strings for the last two arguments.
         */
        fun actToNavBillerWebViewFragment(toolbarTitle: String, webViewUrl: String, webViewType:
                String = StringDecoder.getDecodedStringCached("30778"), id: String =
                StringDecoder.getDecodedStringCached("30778")): NavDirections =
                BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
                webViewType, id)

        /**
         * Only cacheKey has a default. inquriyData and billerType must always be given and are
         * forwarded unchanged.
         */
        public fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType,
                cacheKey: String =
                StringDecoder.getDecodedStringCached("30779")): NavDirections =
                BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType,
                cacheKey)

        /**
         * Zero-argument factories like this one return whatever BillerNavDirections2 builds and
         * add nothing to it.
         */
        public fun actBillerStarterToRecurringBillStarter(): NavDirections =
                BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        public fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        public fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        public fun actToBpjsTk(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBpjsTk(billerType)

        public fun actToBpjsTkLandingRegistration(): NavDirections =
                BillerNavDirections2.actToBpjsTkLandingRegistration()

        public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        public fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        /**
         * secondMessage is forwarded unchanged as the third argument, after billerType and
         * labelName.
         */
        public fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage:
                Boolean): NavDirections =
                BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        public fun actToLoginPhoneFragment(): NavDirections =
                BillerNavDirections2.actToLoginPhoneFragment()

        public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToMaintenanceNotice(billerType)

        public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToNavDonationProviderSelector(billerType)

        public fun actToNavGasProductChoose(): NavDirections =
                BillerNavDirections2.actToNavGasProductChoose()

        public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products:
                Product): NavDirections =
                BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        public fun actToNavInternetTvCableProductChoose(): NavDirections =
                BillerNavDirections2.actToNavInternetTvCableProductChoose()

        public fun actToNavPlnProductType(): NavDirections =
                BillerNavDirections2.actToNavPlnProductType()

        public fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
                uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
                uniqueProviderFromProduct)

        public fun actToNavVoucherGameProductChoose(): NavDirections =
                BillerNavDirections2.actToNavVoucherGameProductChoose()

        public fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct:
                ProviderDetail): NavDirections =
                BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        public fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        public fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        public fun actToPrePaid(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPrePaid(billerType)

        /**
         * All four arguments are required and are forwarded in the order they are declared.
         * Reordering parameters here would also require matching the order in
         * BillerNavDirections2.
         */
        public fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo,
                productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail):
                NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType,
                productItemView, productListType, uniqueProviderFromProduct)

        public fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct:
                ProviderDetail): NavDirections = BillerNavDirections2.actToQurban(productItemViewData,
                uniqueProviderFromProduct)

        public fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        /**
         * This takes the same parameters as actToInstalmentTaf, but it calls a different
         * BillerNavDirections2 factory. Picking one over the other changes which action is run,
         * not which arguments are passed.
         */
        public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
                NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType,
                labelName)
    }

    private
    /**
     * As a data class, equality and hashCode depend only on id, so two instances with the same id
     * compare equal. The "30607" default is used only when the class is built without an argument.
     * The companion factory always passes its own id, which defaults to a different key, "30780".
     */
    data class ActionToRegistrationStatusFragment(val id: String =
            StringDecoder.getDecodedStringCached("30607")) : NavDirections {
        /**
         * This getter is computed on each read and returns the same resource id every time.
         */
        override val actionId: Int get() = R.id.action_to_registrationStatusFragment

        /**
         * Each read builds a new Bundle, so changing a Bundle returned earlier does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The id is stored under a key decoded from the cache. The receiving screen only finds
            // the value if it reads the argument under that same decoded string.
            result.putString(StringDecoder.getDecodedStringCached("30609"), this.id)
            return result
        }
    }
}
