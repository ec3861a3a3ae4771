/*
 * Produces the NavDirections that biller screens hand to navigation, for targets such as
 * instalment, donation, utility, voucher, login and payment confirmation flows. The constructor is
 * private, so no instance is ever created and callers reach only the companion functions. No
 * function builds directions itself; each returns whatever BillerNavDirections2 builds. An omitted
 * String default is computed on each such call from StringLookup by a numbered key, and
 * PaymentMethod.BALANCE is the one default that is a plain constant.
 */
package app.biller.navigation

import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.BillerNavDirections2
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.ui.checkout.model.PaymentSummary
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory

// Biller screen actions; each one delegates to the shared navigation graph directions.
class BillerFragmentDirections private constructor() {
    /**
     * Every function below forwards its arguments, in the same order, to the function of the same
     * name on BillerNavDirections2.Companion and returns that result unchanged. A parameter added
     * or reordered here must match there, because same-typed arguments swapped by position still
     * compile.
     */
    companion object {
        /**
         * Takes the same (BillerType, String) pair as actToInstalmentFif and actToInstalmentTaf
         * below, so the three differ only in which BillerNavDirections2 function they reach.
         */
        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.Companion.actionGlobalNavInstallmentTafFragment(
                billerType,
                labelName
            )
        }

        /**
         * webViewType and id default from the same lookup key, so a call with only title and URL
         * passes two equal strings. Supplying id while keeping the webViewType default needs a
         * named argument, because id comes last.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("26636"),
            id: String = StringLookup.getDecodedStringCached("26636")
        ): NavDirections {
            return BillerNavDirections2.Companion.actToNavBillerWebViewFragment(
                toolbarTitle,
                webViewUrl,
                webViewType,
                id
            )
        }

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToBillerOutsideOperationalHours(
                billerType
            )
        }

        /**
         * Like the other parameterless functions here, this has only its name to keep in step with
         * BillerNavDirections2; there is no argument or default to match.
         */
        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.Companion.actToTelkom()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.Companion.actToNavPlnProductType()
        }

        fun actToPrePaid(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToPrePaid(billerType)
        }

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToPostpaidPulsaRenov(
                billerType
            )
        }

        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.Companion.actToNavGasProductChoose()
        }

        /**
         * actToGas, actToNavVoucherGameInquiryFragment and actToNominalBasedDonation share the
         * (BillerType, ProviderDetail) signature, so a call copied from one to another still
         * compiles whichever target was meant.
         */
        fun actToGas(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.Companion.actToGas(
                billerType,
                uniqueProviderFromProduct
            )
        }

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.Companion.actToNavInternetTvCableProductChoose()
        }

        /**
         * The parameter named products holds a single Product, not a list, and is passed on as one
         * value.
         */
        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections {
            return BillerNavDirections2.Companion.actToNavInternetTvCableInquiryFragment(
                billerType,
                products
            )
        }

        fun actToNavVoucherGameProductChoose(): NavDirections {
            return BillerNavDirections2.Companion.actToNavVoucherGameProductChoose()
        }

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.Companion.actToNavVoucherGameInquiryFragment(
                billerType,
                uniqueProviderFromProduct
            )
        }

        fun actToBpjs(): NavDirections {
            return BillerNavDirections2.Companion.actToBpjs()
        }

        fun actToPbb(): NavDirections {
            return BillerNavDirections2.Companion.actToPbb()
        }

        /**
         * Its four parameters all have different types, so unlike the same-typed String pairs
         * elsewhere in this file, swapping two of them fails to compile.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.Companion.actToProductBasedDonation(
                billerType,
                productItemView,
                productListType,
                uniqueProviderFromProduct
            )
        }

        /**
         * Passes only the product and its provider; unlike the donation routes, no BillerType goes
         * with them.
         */
        fun actToQurban(
            productItemViewData: ProductInfo,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.Companion.actToQurban(
                productItemViewData,
                uniqueProviderFromProduct
            )
        }

        /**
         * Carries only the provider, so no BillerType or product information goes to the target
         * through these arguments.
         */
        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.Companion.actToZakatFitrah(
                uniqueProviderFromProduct
            )
        }

        fun actToPdam(): NavDirections {
            return BillerNavDirections2.Companion.actToPdam()
        }

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.Companion.actToNominalBasedDonation(
                billerType,
                uniqueProviderFromProduct
            )
        }

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToNavDonationProviderSelector(
                billerType
            )
        }

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToMaintenanceNotice(
                billerType
            )
        }

        fun actToLoginPhoneFragment(): NavDirections {
            return BillerNavDirections2.Companion.actToLoginPhoneFragment()
        }

        /**
         * productNameAnalytic is the one nullable parameter in this file and is passed on
         * unchanged, null included. paymentMethod becomes PaymentMethod.BALANCE when the caller
         * omits it.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections {
            return BillerNavDirections2.Companion.actionNavConfirmationBillerFragmentToMitalorNavigation(
                category,
                applyvoucher,
                productNameAnalytic,
                paymentMethod
            )
        }

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.Companion.actToInstalmentFif(
                billerType,
                labelName
            )
        }

        fun actToInstalmentTaf(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.Companion.actToInstalmentTaf(
                billerType,
                labelName
            )
        }

        /**
         * secondMessage is a bare Boolean, so a call such as actToInstallmentMaucash(type, label,
         * true) says nothing at the call site; a named argument keeps its meaning visible.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections {
            return BillerNavDirections2.Companion.actToInstallmentMaucash(
                billerType,
                labelName,
                secondMessage
            )
        }

        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.Companion.actToInstallmentAcc()
        }

        fun actToBpjsTk(billerType: BillerType): NavDirections {
            return BillerNavDirections2.Companion.actToBpjsTk(billerType)
        }

        fun actToBpjsTkLandingRegistration(): NavDirections {
            return BillerNavDirections2.Companion.actToBpjsTkLandingRegistration()
        }

        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.Companion.actBillerStarterToRecurringBillStarter()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.Companion.actToAstralife()
        }

        /**
         * inquriyData is typed String, so any structured inquiry result must be turned into text
         * before this call. cacheKey comes from StringLookup when omitted.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("26637")
        ): NavDirections {
            return BillerNavDirections2.Companion.actionInstallmentFifNominalFragment(
                inquriyData,
                billerType,
                cacheKey
            )
        }
    }
}
