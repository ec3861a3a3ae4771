/*
 * Builds NavDirections for the biller screens. Each companion function takes the arguments its
 * destination needs, hands them unchanged and in the same order to the matching
 * BillerNavDirections2 factory, and returns that result. The one exception builds an
 * ActionOnlyNavDirections straight from an action resource id, so that move carries no arguments.
 * Nothing is stored between calls, so the functions can be called in any order. Defaults for the
 * web view type and id, the cache key and the payment method are filled in here when a caller
 * leaves them out.
 */
package app.biller.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.strings.StringDecoder

import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod

/**
 * The private, empty constructor stops outside code from making instances, so callers reach every
 * function through the companion, as in BillerNavActions.actToPdam().
 */
class BillerNavActions private constructor(
) {

    companion object {
        /**
         * Functions with no parameters return a fixed direction, so each call gives an equal
         * target and nothing about the call can change where it leads.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        /**
         * The BillerType is forwarded as it is, without being checked or mapped, so the
         * destination sees exactly the value the caller held.
         */
        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)
        }

        fun actToBpjs(): NavDirections {
            return BillerNavDirections2.actToBpjs()
        }

        fun actToBpjsTk(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBpjsTk(billerType)
        }

        fun actToBpjsTkLandingRegistration(): NavDirections {
            return BillerNavDirections2.actToBpjsTkLandingRegistration()
        }

        /**
         * This action, together with the voucher game, nominal donation, product donation, qurban
         * and zakat actions, takes the ProviderDetail that the caller has already resolved from
         * the selected product.
         */
        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)
        }

        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.actToInstallmentAcc()
        }

        /**
         * The secondMessage flag is passed through untouched, so whether a second message shows is
         * decided by the caller alone.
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

        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actToInstalmentFif(billerType, labelName)
        }

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actToInstalmentTaf(billerType, labelName)
        }

        fun actToLoginPhoneFragment(): NavDirections {
            return BillerNavDirections2.actToLoginPhoneFragment()
        }

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToMaintenanceNotice(billerType)
        }

        /**
         * Both webViewType and id default to the same StringDecoder entry. A call that gives only
         * the title and URL therefore sends that one decoded value in both slots, and overriding
         * one leaves the other at the default.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.decode("27188"),
            id: String = StringDecoder.decode("27188")
        ): NavDirections {
            // All four arguments are Strings and are passed by position, so swapping any two would
            // still compile but would send the wrong values.
            return BillerNavDirections2.actToNavBillerWebViewFragment(
                toolbarTitle,
                webViewUrl,
                webViewType,
                id
            )
        }

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        }

        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        /**
         * The whole Product is forwarded to the inquiry destination, and it is not filtered or
         * copied here.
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

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        /**
         * This uses the same pattern as actToGas, with a resolved ProviderDetail sent along with
         * the BillerType.
         */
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
            return BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)
        }

        fun actToPbb(): NavDirections {
            return BillerNavDirections2.actToPbb()
        }

        fun actToPdam(): NavDirections {
            return BillerNavDirections2.actToPdam()
        }

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToPostpaidPulsaRenov(billerType)
        }

        fun actToPrePaid(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToPrePaid(billerType)
        }

        /**
         * The four values go out in their declared order; the ProductInfo and ProductListType
         * describe the product the user picked.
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

        /**
         * Unlike the other provider-based actions, no BillerType is sent here, only the product
         * data and its provider.
         */
        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)
        }

        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.actToTelkom()
        }

        /**
         * The provider is the only argument, so this destination gets no BillerType or product
         * data from this call.
         */
        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        }

        /**
         * This takes the same two values as actToInstalmentTaf but calls a different factory, so
         * the two return different directions.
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

        /**
         * The inquiry data goes out as a raw String that is not parsed here. When cacheKey is left
         * out, it comes from a fixed StringDecoder entry, so every such call uses the same key.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.decode("27189")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(
                inquriyData,
                billerType,
                cacheKey
            )
        }

        fun actionNavBillerOthersMainToBjjNavigation(): NavDirections {
            // This is the only function that skips BillerNavDirections2. Because
            // ActionOnlyNavDirections carries only the action id, the target gets no argument
            // bundle.
            return ActionOnlyNavDirections(R.id.action_navBillerOthersMain_to_bjj_navigation)
        }

        /**
         * A null productNameAnalytic is passed on as null. A caller that leaves out paymentMethod
         * sends PaymentMethod.BALANCE.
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
    }
}
