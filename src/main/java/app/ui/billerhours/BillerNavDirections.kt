/*
 * Gives the biller screens one place to build navigation actions. Every function in the companion
 * passes its arguments unchanged, in the same order, to the function of the same name on
 * BillerNavDirections2 and returns the NavDirections that call builds, which a caller then hands
 * to a NavController. No state is kept between calls, so the functions can be called in any order.
 * The only logic of its own is in default arguments, which are looked up through StringLookup when
 * a caller leaves them out.
 */
package app.ui.billerhours

import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.strings.StringLookup
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory

/**
 * The private constructor leaves the companion object as the only way in, so no instance is ever
 * created.
 */
class BillerNavDirections private constructor() {
    companion object {
        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        /**
         * Functions that take a BillerType or ProviderDetail hand the same references on to
         * BillerNavDirections2 and check nothing, so any validation has to happen before the call.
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

        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)
        }

        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.actToInstallmentAcc()
        }

        /**
         * secondMessage is a plain Boolean with no default, so every caller has to set it
         * explicitly.
         */
        fun actToInstallmentMaucash(billerType: BillerType, labelName: String, secondMessage: Boolean): NavDirections {
            return BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)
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
         * webViewType and id default to the same cached StringLookup entry, so a caller that
         * passes only the title and URL gets identical values for both. Kotlin evaluates default
         * expressions at call time, so the lookup runs on each call that leaves them out.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("25764"),
            id: String = StringLookup.getDecodedStringCached("25764")
        ): NavDirections {
            // All four arguments are Strings, so they must stay in the target's parameter order; a
            // swap would still compile and pass the wrong values.
            return BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)
        }

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        }

        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)
        }

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)
        }

        fun actToNavVoucherGameProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameProductChoose()
        }

        fun actToNominalBasedDonation(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections {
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
         * The four arguments have different types, so the compiler rejects a wrong order here. All
         * of them are required.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)
        }

        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)
        }

        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.actToTelkom()
        }

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        }

        /**
         * This takes the same two arguments as actToInstalmentTaf but forwards to a different
         * target function, so the two are not interchangeable even though their signatures match.
         */
        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)
        }

        /**
         * cacheKey defaults to a different StringLookup key from the one used by the web-view
         * defaults, and it is read on each call that leaves it out.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("25765")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)
        }

        /**
         * Only productNameAnalytic may be null. paymentMethod defaults to PaymentMethod.BALANCE,
         * so a caller using any other method must pass it, or BALANCE is forwarded.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections {
            return BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher, productNameAnalytic, paymentMethod)
        }
    }
}
