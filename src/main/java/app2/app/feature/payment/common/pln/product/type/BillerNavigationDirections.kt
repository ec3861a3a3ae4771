/*
 * Builds the NavDirections objects that biller screens, including the PLN product-type screen, use
 * to navigate to their next destination. The private constructor stops instances, so every factory
 * is reached through the named companion object. Every factory except the two PLN postpaid/prepaid
 * actions passes its arguments unchanged and in order to BillerNavDirections2 and returns that
 * result. Those two instead wrap a fixed action id in ActionOnlyNavDirections. No state is kept,
 * so the factories can be called in any order and as often as needed.
 */
package app2.app.feature.payment.common.pln.product.type

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.strings.StringDecoder

import app.di.R
import app.di.BillerNavDirections2
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.checkout.model.PaymentSummary
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory

/**
 * The private constructor leaves the companion as the only entry point; callers write
 * BillerNavigationDirections.actToX() and never create an instance.
 */
class BillerNavigationDirections private constructor() {
    /**
     * Naming the companion BillerNavigationActions lets code also refer to it by that name; the
     * methods still resolve through the outer class name.
     */
    companion object BillerNavigationActions {
        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        /**
         * billerType is forwarded as received; this wrapper neither checks nor changes it, so any
         * rule on its value lives in the delegate.
         */
        fun actToBillerOutsideOperationalHours(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToBillerOutsideOperationalHours(
                billerType
            )
        }

        fun actToBpjs(): NavDirections {
            return BillerNavDirections2.actToBpjs()
        }

        fun actToBpjsTk(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToBpjsTk(
                billerType
            )
        }

        fun actToBpjsTkLandingRegistration(): NavDirections {
            return BillerNavDirections2.actToBpjsTkLandingRegistration()
        }

        /**
         * Arguments reach the delegate in declaration order, so adding a parameter here means
         * matching the delegate's parameter order too.
         */
        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToGas(
                billerType, uniqueProviderFromProduct
            )
        }

        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.actToInstallmentAcc()
        }

        /**
         * secondMessage is a plain Boolean passed positionally; callers should name it at the call
         * site, because a bare true or false says nothing about what it selects.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections {
            return BillerNavDirections2.actToInstallmentMaucash(
                billerType, labelName, secondMessage
            )
        }

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.actToInstalmentFif(
                billerType, labelName
            )
        }

        /**
         * Taf has a second factory, actionGlobalNavInstallmentTafFragment, with the same
         * parameters but a different delegate; the two are not interchangeable, and callers must
         * pick the one that matches where they navigate from.
         */
        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.actToInstalmentTaf(
                billerType, labelName
            )
        }

        fun actToLoginPhoneFragment(): NavDirections {
            return BillerNavDirections2.actToLoginPhoneFragment()
        }

        fun actToMaintenanceNotice(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToMaintenanceNotice(
                billerType
            )
        }

        fun actToNavDonationProviderSelector(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToNavDonationProviderSelector(
                billerType
            )
        }

        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
                billerType, products
            )
        }

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }

        /**
         * ActionOnlyNavDirections returns an empty arguments Bundle, so the postpaid and prepaid
         * destinations get no data from this call; passing arguments would need a directions type
         * that fills them in.
         */
        fun actionPlnProductTypeToPlnPostpaid(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_plnProductType_to_plnPostpaid)
        }

        fun actionPlnProductTypeToPlnPrepaid(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_plnProductType_to_plnPrepaid)
        }

        /**
         * Takes no arguments, so the product-type screen it opens gets no biller context from this
         * call.
         */
        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameInquiryFragment(
                billerType, uniqueProviderFromProduct
            )
        }

        fun actToNavVoucherGameProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameProductChoose()
        }

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNominalBasedDonation(
                billerType, uniqueProviderFromProduct
            )
        }

        fun actToPbb(): NavDirections {
            return BillerNavDirections2.actToPbb()
        }

        fun actToPdam(): NavDirections {
            return BillerNavDirections2.actToPdam()
        }

        fun actToPostpaidPulsaRenov(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToPostpaidPulsaRenov(
                billerType
            )
        }

        fun actToPrePaid(
            billerType: BillerType
        ): NavDirections {
            return BillerNavDirections2.actToPrePaid(
                billerType
            )
        }

        /**
         * Of all the factories here, this one passes the most arguments (four); productItemView
         * and uniqueProviderFromProduct are separate types, so the compiler rejects swapping them,
         * but the order must still match the delegate.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToProductBasedDonation(
                billerType, productItemView, productListType, uniqueProviderFromProduct
            )
        }

        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToQurban(
                productItemViewData, uniqueProviderFromProduct
            )
        }

        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.actToTelkom()
        }

        fun actToZakatFitrah(
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToZakatFitrah(
                uniqueProviderFromProduct
            )
        }

        /**
         * productNameAnalytic may be null and is passed on as is. When a caller leaves out
         * paymentMethod, it becomes PaymentMethod.BALANCE, so only non-balance flows need to pass
         * it.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections {
            return BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
                category, applyvoucher, productNameAnalytic, paymentMethod
            )
        }

        /**
         * Biller web view, used it to show web
         *
         * @param toolbarTitle as a header title,
         * @param webViewUrl as a source,
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.decode("30878"),
            id: String = StringDecoder.decode("30878")
        ): NavDirections {
            // webViewType and id default to the decoded value of the same key, so a caller that
            // sets neither sends equal values for both. Kotlin evaluates default expressions on
            // every call that leaves them out, so StringDecoder runs each time.
            return BillerNavDirections2.actToNavBillerWebViewFragment(
                toolbarTitle, webViewUrl, webViewType, id
            )
        }

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            // The destination comes from the delegate's global action rather than the per-screen
            // actToInstalmentTaf, so it can be used from screens that have no direct Taf action.
            return BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
                billerType, labelName
            )
        }

        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.decode("30879")
        ): NavDirections {
            // The default cacheKey decodes a different key from the web-view defaults; callers
            // that share one cache entry between screens should pass the key themselves instead of
            // relying on the default.
            return BillerNavDirections2.actionInstallmentFifNominalFragment(
                inquriyData, billerType, cacheKey
            )
        }

        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            // Takes no arguments; the recurring-bill starter is reached with no data passed from
            // the biller starter.
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }
    }
}
