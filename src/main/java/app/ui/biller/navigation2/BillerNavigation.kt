/*
 * Gathers the biller feature's navigation actions behind one static entry point, so screens ask
 * for a NavDirections value without touching the generated directions type. Almost every function
 * forwards its arguments unchanged to the same-named function of BillerNavDirections2, filling in
 * defaults for optional arguments first. The PBB confirmation action instead returns a private
 * data class whose action id is fixed and whose argument Bundle is assembled on each read. No
 * state is held between calls, so the functions can be called in any order.
 */
package app.ui.biller.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringDecoder
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated; callers reach the functions
 * only through the companion object, as in BillerNavigation.actToPdam().
 */
class BillerNavigation private constructor() {
    companion object {
        /**
         * Takes no arguments, so the resulting directions carry only what the generated function
         * itself supplies.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }

        /**
         * Both arguments are passed positionally, so their order must match the parameter order of
         * the BillerNavDirections2 function.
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
         * When cacheKey is omitted, the default is decoded by StringDecoder at each call rather
         * than held as a constant; the inquiry data string travels unchanged to the nominal
         * screen.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringDecoder.decodedString("28828")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(
                inquriyData,
                billerType,
                cacheKey
            )
        }

        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)
        }

        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToPostpaidPulsaRenov(
                billerType
            )
        }

        fun actToPrePaid(
            billerType: BillerType,
        ): NavDirections {
            return BillerNavDirections2.actToPrePaid(billerType)
        }


        fun actToLoginPhoneFragment(): NavDirections {
            return BillerNavDirections2.actToLoginPhoneFragment()
        }

        fun actToInstalmentFif(
            billerType: BillerType,
            labelName: String
        ): NavDirections{
            return BillerNavDirections2.actToInstalmentFif(billerType, labelName)
        }

        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections{
            return BillerNavDirections2.actToInstalmentTaf(billerType, labelName)
        }
        
        fun actToNavInternetTvCableProductChoose():NavDirections{
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }
        
        /**
         * secondMessage is forwarded as a plain Boolean beside the biller type and label; no check
         * is made here on how the three relate.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean,
        ):NavDirections{
            return BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)
        }
        
        fun actToNavDonationProviderSelector(billerType: BillerType):NavDirections{
            return BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        }

        /**
         * Four values go across to the product-based donation destination, including the chosen
         * ProductInfo and its ProviderDetail; none may be null, as every parameter type is
         * non-nullable.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToProductBasedDonation(
                billerType,
                productItemView,
                productListType,
                uniqueProviderFromProduct
            )
        }

        fun actToNominalBasedDonation(billerType: BillerType,uniqueProviderFromProduct: ProviderDetail):NavDirections{
            return BillerNavDirections2.actToNominalBasedDonation(
            billerType,uniqueProviderFromProduct)
        }

        /**
         * webViewType and id share the same decoded default, so a caller passing only title and
         * URL gets that value in both; supplying one does not change the other.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringDecoder.decodedString("28827"),
            id: String=StringDecoder.decodedString("28827")
        ): NavDirections {
            return BillerNavDirections2.actToNavBillerWebViewFragment(
                toolbarTitle,
                webViewUrl,
                webViewType,
                id
            )
        }

        /**
         * Unlike most actions here, this one takes no BillerType, only the selected product and
         * its provider.
         */
        fun actToQurban(productItemViewData: ProductInfo,uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToQurban(
                productItemViewData,uniqueProviderFromProduct
            )
        }

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections{
            return BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        }

        fun actToInstallmentAcc(): NavDirections {
            return BillerNavDirections2.actToInstallmentAcc()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        fun actToBpjs(): NavDirections {
            return BillerNavDirections2.actToBpjs()
        }

        fun actToBpjsTkLandingRegistration(): NavDirections {
            return BillerNavDirections2.actToBpjsTkLandingRegistration()
        }

        fun actToGas(billerType: BillerType,uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToGas(billerType,uniqueProviderFromProduct)
        }

        fun actToTelkom(): NavDirections {
            return BillerNavDirections2.actToTelkom()
        }
        
        fun actToPdam(): NavDirections {
            return BillerNavDirections2.actToPdam()
        }
        
        fun actToPbb(): NavDirections {
            return BillerNavDirections2.actToPbb()
        }
        
        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        fun actToNavVoucherGameProductChoose(): NavDirections{
            return BillerNavDirections2.actToNavVoucherGameProductChoose()
        }
        
        /**
         * The parameter named products holds a single Product, which goes across as it is.
         */
        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType,
                products)
        }
        
        /**
         * paymentMethod falls back to PaymentMethod.BALANCE when left out, while
         * productNameAnalytic may be null and is forwarded as null.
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

        fun actToMaintenanceNotice(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToMaintenanceNotice(billerType)
        }

        fun actToBpjsTk(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToBpjsTk(billerType)
        }

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameInquiryFragment(
                billerType,
                uniqueProviderFromProduct
            )
        }

        /**
         * The three trailing nullable parameters default to null, so a call with only the four
         * required values yields directions whose optional fields are all null.
         */
        fun actPbbInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail?=null,
            bundleData: String? = null
        ): NavDirections {
            // Unlike the other functions, this one builds its directions here with
            // ConfirmationWithComponentArgs rather than delegating to BillerNavDirections2.
            return ConfirmationWithComponentArgs(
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

    // Directions from the PBB inquiry screen to the confirmation-with-component screen.
    private data class ConfirmationWithComponentArgs(
        val cacheKey: String,
        val billerType:BillerType,
        val paymentInfo: String,
        val confirmationDetail : String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail?=null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * Fixed for every instance, so two instances differ only by their seven fields, which the
         * data class compares in equals.
         */
        override val actionId = R.id.act_pbbInquiryFragment_to_confirmationWithComponentFragment

        /**
         * A getter, not a stored value: each read builds a new Bundle from the current fields, so
         * changing a Bundle already returned does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decodedString("28633"), this.cacheKey)
                // The Parcelable check runs first, so a BillerType that implements both interfaces
                // is stored as a Parcelable; the checks inspect the declared class through
                // reflection, not the runtime instance.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.decodedString("28634"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.decodedString("28634"), this.billerType as Serializable)
                } else {
                    // billerType is required, so if its class is neither Parcelable nor
                    // Serializable the getter throws instead of building arguments without it; the
                    // message is the class name followed by a decoded suffix.
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.decodedString("28642"))
                }
                result.putString(StringDecoder.decodedString("28637"), this.paymentInfo)
                result.putString(StringDecoder.decodedString("28638"), this.confirmationDetail)
                // The optional fields use the same order of checks but end with no else: if
                // BillerConfig were neither type, its key would simply be left out of the Bundle.
                // The nullable cast keeps null intact, so a null billerProductCategory is stored
                // as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringDecoder.decodedString("28639"), this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringDecoder.decodedString("28639"), this.billerProductCategory as Serializable?)
                }
                // ProviderDetail follows the same pattern; for example, calling with
                // uniqueProviderFromProduct = null while ProviderDetail is Parcelable puts a null
                // Parcelable under that key rather than skipping it.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.decodedString("28640"), this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.decodedString("28640"), this.uniqueProviderFromProduct as Serializable?)
                }
                // bundleData is written with putString even when null, so its key is always
                // present in the result.
                result.putString(StringDecoder.decodedString("28641"), this.bundleData)
                // The Bundle now holds at most seven entries: the four required values and the
                // three optional ones, each under its own decoded key.
                return result
            }
    }
}
