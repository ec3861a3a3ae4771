/*
 * Builds the Navigation component directions that lead away from the confirmation screen. The two
 * private data classes turn their typed fields into a fresh Bundle each time arguments is read.
 * For each field they pick putParcelable or putSerializable by checking the field's declared
 * class, and they throw UnsupportedOperationException when it is neither. The companion factories
 * are the only way callers get these objects. Actions with no arguments use
 * ActionOnlyNavDirections, and the later factories hand their parameters to BillerNavDirections2
 * unchanged.
 */
package app.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.payment.ui.receipt.model.PaymentReceipt
import app.paylater.tenor.PaymentInquiry
import app.biller.model.ProductListType
import app.strings.StringDecoder
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it acts only as a namespace for
 * its companion factories.
 */
class ConfirmationDirections private constructor() {
    /**
     * As a data class, two instances with equal data and billerType are equal and hash alike,
     * which matters wherever directions are compared or deduplicated.
     */
    private data class ActionToBillerPaymentResult(
        val data: PaymentReceipt,
        val billerType: BillerType
    ) : NavDirections {
        /**
         * This id is fixed per class, not per instance; the NavController resolves it against the
         * graph of the current destination when navigating.
         */
        override val actionId: Int =
            R.id.action_confirmationFragmentWithComponentFragment_to_billerPaymentResultFragment

        /**
         * Nothing is cached: each read allocates a new Bundle, so callers always get a separate
         * copy of the argument map.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class PaymentReceipt, not the runtime object, so the
                // branch is the same for every instance. Parcelable is tested first, so a type
                // implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached((("23215"))),
                        this.data as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentReceipt::class.java)) {
                    // The Serializable branch is reached only when PaymentReceipt is not
                    // Parcelable; the destination must read the value back with the matching
                    // getter and key.
                    result.putSerializable(StringDecoder.getDecodedStringCached((("23215"))),
                        this.data as Serializable)
                } else {
                    // This throws on reading arguments, not when the direction is created, so an
                    // unsupported type surfaces at navigation time. The message is the class name
                    // followed by a decoded suffix.
                    throw UnsupportedOperationException("${PaymentReceipt::class.java.name}${StringDecoder.getDecodedStringCached(("23213"))}")
                }
                // billerType goes through the same Parcelable-then-Serializable test, under its
                // own decoded key.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached((("23216"))),
                        this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached((("23216"))),
                        this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException("${BillerType::class.java.name}${StringDecoder.getDecodedStringCached(("23213"))}")
                }
                return result
            }
    }

    /**
     * A single-argument direction that carries the payment inquiry into the payment method
     * navigation graph.
     */
    private data class ActionToPaymentMethod(
        val paymentInfo: PaymentInquiry
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_confirmationFragmentWithComponent_to_module_payment_method_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same dispatch as above: Parcelable is tried first, then
                // Serializable, then the exception, all decided by the declared class
                // PaymentInquiry.
                if (Parcelable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached((("23276"))),
                        this.paymentInfo as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentInquiry::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached((("23276"))),
                        this.paymentInfo as Serializable)
                } else {
                    // The error suffix here comes from a different decoded string id than the one
                    // used by the receipt action.
                    throw UnsupportedOperationException("${PaymentInquiry::class.java.name}${StringDecoder.getDecodedStringCached(("23279"))}")
                }
                return result
            }
    }

    /**
     * Factories return the NavDirections interface, so callers never see the private
     * implementations.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        public fun actionConfirmationWithComponentFragmentToHomeTopUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_confirmationWithComponentFragment_to_homeTopUpFragment)

        /**
         * Only the field is stored here; the Bundle and any UnsupportedOperationException appear
         * only when arguments is read.
         */
        public fun actionConfirmationFragmentWithComponentToModulePaymentMethodNavigation(paymentInfo: PaymentInquiry): NavDirections = ActionToPaymentMethod(paymentInfo)

        /**
         * Both values are required and non-null, so the resulting Bundle has the receipt and the
         * biller type whenever it is built without an exception.
         */
        public fun actionConfirmationFragmentWithComponentFragmentToBillerPaymentResultFragment(data: PaymentReceipt, billerType: BillerType): NavDirections = ActionToBillerPaymentResult(data, billerType)

        public fun actConfirmationFragmentWithComponentToPaylaterNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.act_confirmationFragmentWithComponent_to_paylater_navigation
            )

        /**
         * This is another argument-free action id; whether it can be followed depends on it being
         * reachable from the current destination in the graph.
         */
        public fun actNavProfileMainFragmentToNavLoginPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_navProfileMainFragment_to_navLoginPhoneFragment)

        /**
         * The companion from here down forwards to BillerNavDirections2, exposing those actions
         * under this class; their ids and arguments are defined there.
         */
        public fun actBillerStarterToRecurringBillStarter(): NavDirections =
            BillerNavDirections2.actBillerStarterToRecurringBillStarter()

        public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

        public fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()

        public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

        public fun actToPrePaid(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToPrePaid(billerType)

        /**
         * paymentMethod defaults to PaymentMethod.BALANCE here and is always passed on explicitly,
         * so any default in the delegate is never used through this path.
         */
        public fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory, applyvoucher: PaymentSummary, productNameAnalytic: String?, paymentMethod: PaymentMethod = PaymentMethod.BALANCE): NavDirections =
                BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
                        applyvoucher, productNameAnalytic, paymentMethod)

        public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

        public fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

        public fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()

        public fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo, productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
                        productListType, uniqueProviderFromProduct)

        public fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

        /**
         * The default cacheKey expression runs on every call that omits it, so StringDecoder is
         * consulted each time; the result is cached by that method's name only as far as its own
         * code does.
         */
        public fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType, cacheKey: String = StringDecoder.getDecodedStringCached((("20343")))): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

        public fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentFif(billerType, labelName)

        public fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage: Boolean): NavDirections =
                BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

        public fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()

        public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections =
                BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

        public fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()

        public fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()

        public fun actToBpjsTkLandingRegistration(): NavDirections =
                BillerNavDirections2.actToBpjsTkLandingRegistration()

        public fun actToBpjsTk(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBpjsTk(billerType)

        public fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()

        public fun actToNavInternetTvCableProductChoose(): NavDirections =
                BillerNavDirections2.actToNavInternetTvCableProductChoose()

        public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections =
                BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

        public fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()

        public fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()

        public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

        /**
         * When omitted, webViewType and id both come from the same decoded string id, so by
         * default they hold equal values.
         */
        public fun actToNavBillerWebViewFragment(toolbarTitle: String, webViewUrl: String, webViewType: String = StringDecoder.getDecodedStringCached((("20342"))), id: String = StringDecoder.getDecodedStringCached((("20342")))): NavDirections =
                BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
                        webViewType, id)

        /**
         * This passes billerType through unchanged to a direction for when the biller is outside
         * operational hours.
         */
        public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

        public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToMaintenanceNotice(billerType)

        public fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections =
                BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
                        uniqueProviderFromProduct)

        public fun actToNavVoucherGameProductChoose(): NavDirections =
                BillerNavDirections2.actToNavVoucherGameProductChoose()

        public fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()

        /**
         * This is the last forwarded action; like the others it adds nothing beyond the delegate's
         * id and arguments.
         */
        public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
                BillerNavDirections2.actToNavDonationProviderSelector(billerType)
    }
}
