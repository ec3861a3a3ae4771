/*
 * Builds the NavDirections objects used to leave the Telkom inquiry screen and the other biller
 * screens. Two private data classes carry the arguments for the two Telkom inquiry actions. Each
 * time their `arguments` property is read, they pack those values into a new Bundle, using keys
 * that StringDecoder.getDecodedStringCached looks up by numeric id. The companion's first two
 * functions build those classes. Every other companion function passes its parameters unchanged to
 * the function of the same name on BillerNavDirections2. The private constructor means callers
 * reach this code only through the companion.
 */
package ui.telkominquiry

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
 * Navigation directions for the biller screens; most of them delegate to [BillerNavDirections2].
 */
class BillerDirections private constructor() {
    /**
     * Holds the arguments for the plain confirmation action. Because it is a data class, two
     * instances with equal fields compare equal, so an unchanged set of arguments yields equal
     * directions objects.
     */
    private data class TelkomInquiryToConfirmationDirections(
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * Fixed resource id, so the navigation graph in use must declare this action id, or the
         * navigation call that receives these directions cannot resolve it.
         */
        override val actionId: Int = R.id.act_telkomInquiryFragment_to_confirmationFragment

        /**
         * Builds a new Bundle on every read and does not cache it. The five fields are vals, so
         * repeated reads put the same values under the same keys.
         */
        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The check tests the BillerType class, not the runtime value, so every call takes
                // the same branch. If the type implements both interfaces, Parcelable is chosen.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("29966"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("29966"), this.billerType as Serializable)
                } else {
                    // Reached only when BillerType implements neither interface. The exception is
                    // thrown when `arguments` is read, so the failure shows up at navigation time,
                    // not when the directions object is created.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("29973"))
                }
                // Both strings are non-null parameters, so these two keys always hold a value.
                result.putString(StringDecoder.getDecodedStringCached("29969"), this.paymentInfo)
                result.putString(StringDecoder.getDecodedStringCached("29970"), this.confirmationDetail)
                // The cast to a nullable type lets a null billerProductCategory through, so the
                // key is still written with a null value. Unlike billerType, there is no else
                // branch here: if BillerConfig implemented neither interface, the argument would
                // simply be left out.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("29971"),
                            this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("29971"),
                            this.billerProductCategory as Serializable?)
                }
                // Same pattern as the config above. A null provider is stored as a null entry
                // under its key, and the value is dropped only if ProviderDetail were neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("29972"),
                            this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("29972"),
                            this.uniqueProviderFromProduct as Serializable?)
                }
                return result
            }
    }

    /**
     * Arguments for the confirmation-with-component action. It holds the same fields as the class
     * above plus cacheKey and bundleData, and every key comes from its own set of decoder ids,
     * separate from the first class.
     */
    private data class TelkomInquiryToConfirmationWithComponentDirections(
    val cacheKey: String,
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
    val bundleData: String? = null
    ) : NavDirections {
        /**
         * A different action id from the first class, so the two factories lead to different
         * destinations even when given the same shared arguments.
         */
        override val actionId: Int =
                R.id.act_telkomInquiryFragment_to_confirmationWithComponentFragment

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // cacheKey is non-null and is written unconditionally, before the type checks, so
                // it is already in the Bundle when the BillerType check below throws.
                result.putString(StringDecoder.getDecodedStringCached("30105"), this.cacheKey)
                // Same class-level Parcelable-then-Serializable choice as the first class, with
                // the same exception if BillerType is neither.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("30106"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("30106"),
                            this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.getDecodedStringCached("30114"))
                }
                result.putString(StringDecoder.getDecodedStringCached("30109"), this.paymentInfo)
                result.putString(StringDecoder.getDecodedStringCached("30110"), this.confirmationDetail)
                // A nullable config is written as a null entry rather than omitted, provided
                // BillerConfig matches one of the two interfaces.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("30111"),
                            this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("30111"),
                            this.billerProductCategory as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("30112"),
                            this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("30112"),
                            this.uniqueProviderFromProduct as Serializable?)
                }
                // bundleData defaults to null and putString accepts null, so this key is present
                // in every Bundle this class builds, even when no data was passed.
                result.putString(StringDecoder.getDecodedStringCached("30113"), this.bundleData)
                return result
            }
    }

     companion object {
        /**
         * Only billerType, paymentInfo and confirmationDetail are required. Callers that leave out
         * the config or provider get null for both, and those nulls are written into the Bundle as
         * described above.
         */
        fun actTelkomInquiryFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ) : NavDirections {
            return TelkomInquiryToConfirmationDirections(
                billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory,
                uniqueProviderFromProduct
            )
        }

        /**
         * Argument order matches the constructor exactly. cacheKey comes first and has no default,
         * so every caller of this action must supply one.
         */
        fun actTelkomInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ) : NavDirections {
            return TelkomInquiryToConfirmationWithComponentDirections(
                cacheKey,
                billerType,
                paymentInfo,
                confirmationDetail,
                billerProductCategory,
                uniqueProviderFromProduct,
                bundleData
            )
        }

        /**
         * Delegate for biller direction
         */
        
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category : ProductCategory,
            
            applyvoucher : PaymentSummary,
            
            productNameAnalytic : String?,
            
            paymentMethod : PaymentMethod = PaymentMethod.BALANCE
            
        ) = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
             category ,
             applyvoucher ,
             productNameAnalytic ,
             paymentMethod 
                  )

        
        /**
         * None of the delegating functions below declares a return type. Each one's type is
         * inferred from the BillerNavDirections2 function it calls, so changing a signature there
         * changes it here too.
         */
        fun actBillerStarterToRecurringBillStarter(
            
        ) = BillerNavDirections2.actBillerStarterToRecurringBillStarter(
                )

        
        fun actToAstralife(
            
        ) = BillerNavDirections2.actToAstralife(
                )

        
        /**
         * Passes billerType straight through, with no null check or conversion. The same holds for
         * every single-argument forwarder below.
         */
        fun actToBillerOutsideOperationalHours(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToBillerOutsideOperationalHours(
             billerType 
                  )

        
        fun actToBpjs(
            
        ) = BillerNavDirections2.actToBpjs(
                )

        
        fun actToBpjsTk(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToBpjsTk(
             billerType 
                  )

        
        fun actToBpjsTkLandingRegistration(
            
        ) = BillerNavDirections2.actToBpjsTkLandingRegistration(
                )

        
        /**
         * Both arguments are non-null here, unlike the optional provider taken by the Telkom
         * confirmation factory.
         */
        fun actToGas(
            
            billerType : BillerType ,
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToGas(
             billerType ,
             uniqueProviderFromProduct 
                  )

        
        fun actToInstallmentAcc(
            
        ) = BillerNavDirections2.actToInstallmentAcc(
                )

        
        /**
         * The three arguments are forwarded in the order they are declared. Reordering the
         * parameters here without matching BillerNavDirections2 would swap values of the same type
         * without a compile error.
         */
        fun actToInstallmentMaucash(
            
            billerType : BillerType ,
            
            labelName : String ,
            
            secondMessage : Boolean
            
        ) = BillerNavDirections2.actToInstallmentMaucash(
             billerType ,
             labelName ,
             secondMessage 
                  )

        
        fun actToInstalmentFif(
            
            billerType : BillerType ,
            
            labelName : String
            
        ) = BillerNavDirections2.actToInstalmentFif(
             billerType ,
             labelName 
                  )

        
        fun actToInstalmentTaf(
            
            billerType : BillerType ,
            
            labelName : String
            
        ) = BillerNavDirections2.actToInstalmentTaf(
             billerType ,
             labelName 
                  )

        
        fun actToLoginPhoneFragment(
            
        ) = BillerNavDirections2.actToLoginPhoneFragment(
                )

        
        fun actToMaintenanceNotice(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToMaintenanceNotice(
             billerType 
                  )

        
        /**
         * Default argument expressions run at each call that leaves them out, so a call without
         * them performs two decoder lookups. Both defaults use the same id, so webViewType and id
         * get the same value.
         */
        fun actToNavBillerWebViewFragment(
            
            toolbarTitle : String ,
            
            webViewUrl : String ,
            
            webViewType : String = StringDecoder.getDecodedStringCached("30362") ,
            
            id : String = StringDecoder.getDecodedStringCached("30362")
            
        ) = BillerNavDirections2.actToNavBillerWebViewFragment(
             toolbarTitle ,
             webViewUrl ,
             webViewType ,
             id 
                  )

        
        fun actToNavDonationProviderSelector(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToNavDonationProviderSelector(
             billerType 
                  )

        
        fun actToNavGasProductChoose(
            
        ) = BillerNavDirections2.actToNavGasProductChoose(
                )

        
        /**
         * The parameter is named products but holds a single Product, and it is forwarded under
         * that name.
         */
        fun actToNavInternetTvCableInquiryFragment(
            
            billerType : BillerType ,
            
            products : Product
            
        ) = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(
             billerType ,
             products 
                  )

        
        fun actToNavInternetTvCableProductChoose(
            
        ) = BillerNavDirections2.actToNavInternetTvCableProductChoose(
                )

        
        fun actToNavPlnProductType(
            
        ) = BillerNavDirections2.actToNavPlnProductType(
                )

        
        /**
         * Same billerType and provider pair as actToGas and actToNominalBasedDonation, forwarded
         * unchanged to a different destination.
         */
        fun actToNavVoucherGameInquiryFragment(
            
            billerType : BillerType ,
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToNavVoucherGameInquiryFragment(
             billerType ,
             uniqueProviderFromProduct 
                  )

        
        fun actToNavVoucherGameProductChoose(
            
        ) = BillerNavDirections2.actToNavVoucherGameProductChoose(
                )

        
        fun actToNominalBasedDonation(
            
            billerType : BillerType ,
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToNominalBasedDonation(
             billerType ,
             uniqueProviderFromProduct 
                  )

        
        fun actToPbb(
            
        ) = BillerNavDirections2.actToPbb(
                )

        
        fun actToPdam(
            
        ) = BillerNavDirections2.actToPdam(
                )

        
        fun actToPostpaidPulsaRenov(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToPostpaidPulsaRenov(
             billerType 
                  )

        
        fun actToPrePaid(
            
            billerType : BillerType
            
        ) = BillerNavDirections2.actToPrePaid(
             billerType 
                  )

        
        /**
         * The only forwarder with four arguments. It combines the selected ProductInfo, the list
         * type and the provider, all non-null.
         */
        fun actToProductBasedDonation(
            
            billerType : BillerType ,
            
            productItemView : ProductInfo ,
            
            productListType : ProductListType ,
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToProductBasedDonation(
             billerType ,
             productItemView ,
             productListType ,
             uniqueProviderFromProduct 
                  )

        
        /**
         * Takes no BillerType, unlike most of the donation-style actions above. It forwards only
         * the product data and the provider.
         */
        fun actToQurban(
            
            productItemViewData : ProductInfo ,
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToQurban(
             productItemViewData ,
             uniqueProviderFromProduct 
                  )

        
        fun actToTelkom(
            
        ) = BillerNavDirections2.actToTelkom(
                )

        
        /**
         * The provider is the only argument passed on, and it is non-null.
         */
        fun actToZakatFitrah(
            
            uniqueProviderFromProduct : ProviderDetail
            
        ) = BillerNavDirections2.actToZakatFitrah(
             uniqueProviderFromProduct 
                  )

        
        /**
         * Takes the same parameters as actToInstalmentTaf but forwards to the global action
         * variant in BillerNavDirections2.
         */
        fun actionGlobalNavInstallmentTafFragment(
            
            billerType : BillerType ,
            
            labelName : String
            
        ) = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(
             billerType ,
             labelName 
                  )

        
        /**
         * Unlike the confirmation-with-component factory, cacheKey here has a default, looked up
         * from its own decoder id at each call that omits it. inquriyData is forwarded as the
         * first argument, keeping its spelling.
         */
        fun actionInstallmentFifNominalFragment(
            
            inquriyData : String,
            
            billerType : BillerType ,
            
            cacheKey : String = StringDecoder.getDecodedStringCached("30363")
            
        ) = BillerNavDirections2.actionInstallmentFifNominalFragment(
             inquriyData,
             billerType ,
             cacheKey 
                  )

    }
}
