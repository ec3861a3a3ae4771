/*
 * Builds NavDirections objects: each companion factory returns a value carrying an action id and
 * an argument Bundle that a navigation controller can consume. Two factories construct private
 * data classes defined here, which pack their fields into a fresh Bundle on every read of
 * arguments. They choose putParcelable or putSerializable by checking the declared parameter type
 * at runtime. Every other factory forwards its parameters unchanged to BillerNavDirections2.
 * Bundle keys and toString labels come from StringLookup.getDecodedStringCached, so a key written
 * here matches a read elsewhere only if both resolve to the same string.
 */
package app.biller.ui.gas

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
import java.io.Serializable
import app.strings.StringLookup

/**
 * The private constructor prevents instances, so all use goes through the companion factories.
 */
class BillerNavigationDirections private constructor() {

    /**
     * As a data class, equality and hashCode cover all five fields. The two trailing nullable
     * fields default to null when a caller omits them.
     */
    private data class ConfirmationDirections(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {
        /**
         * The action id is fixed for the class, so every instance targets the same navigation
         * action whatever its arguments.
         */
        override val actionId: Int = R.id.act_gasInquiryFragment_to_confirmationFragment

        /**
         * The getter runs on each access and builds a new Bundle, so changes to a returned Bundle
         * never show up in later reads.
         */
        override val arguments: Bundle
            /**
             * Arguments to be passed with the navigation action.
             */
            get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored with
            // putParcelable. The test is on the declared class, not the instance, so the same
            // branch is taken on every call.
            when {
                // Check if the Parcelable interface is implemented by the given class.
                Parcelable::class.java.isAssignableFrom(BillerType::class.java) -> {
                    // This cast cannot fail, because the branch runs only when BillerType itself
                    // is Parcelable. Both branches write under lookup id 22539, so the key is the
                    // same whichever branch runs.
                    result.putParcelable(StringLookup.getDecodedStringCached("22539"), this.billerType as Parcelable)
                }
                // Check if the Serializable interface is implemented by the given class.
                Serializable::class.java.isAssignableFrom(BillerType::class.java) -> {
                    // If BillerType is neither interface, the else branch throws
                    // UnsupportedOperationException built from the class name plus a looked-up
                    // suffix. That happens each time arguments is read, not when the object is
                    // constructed.
                    result.putSerializable(StringLookup.getDecodedStringCached("22539"), this.billerType as Serializable)
                }
                else -> throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("22546"))
            }
                // These two plain strings are stored unconditionally, each under its own lookup
                // id.
                result.putString(StringLookup.getDecodedStringCached("22542"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("22543"), this.confirmationDetail)
            // Unlike the billerType block, this one has no else branch. If BillerConfig
            // implemented neither interface, billerProductCategory would be left out of the Bundle
            // without any error.
            when {
                Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) -> {
                    // The nullable cast lets the default null reach the put call instead of
                    // failing as a non-null cast would.
                    result.putParcelable(StringLookup.getDecodedStringCached("22544"), this.billerProductCategory as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(BillerConfig::class.java) -> {
                    result.putSerializable(StringLookup.getDecodedStringCached("22544"), this.billerProductCategory as Serializable?)
                }
            }
            when {
                // ProviderDetail follows the same Parcelable-first rule, with no else branch,
                // under lookup id 22545.
                Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) -> {
                    result.putParcelable(StringLookup.getDecodedStringCached("22545"), this.uniqueProviderFromProduct as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) -> {
                    result.putSerializable(StringLookup.getDecodedStringCached("22545"), this.uniqueProviderFromProduct as Serializable?)
                }
            }
                return result
            }

        /**
         * Replaces the data-class default by interleaving labels from lookup ids 22547 to 22551
         * with the five fields in constructor order, then closing with a parenthesis.
         */
        override fun toString(): String {
            return "${StringLookup.getDecodedStringCached("22547")}${billerType}${StringLookup.getDecodedStringCached("22548")}${paymentInfo}${StringLookup.getDecodedStringCached("22549")}$confirmationDetail${StringLookup.getDecodedStringCached("22550")}$billerProductCategory${StringLookup.getDecodedStringCached("22551")}$uniqueProviderFromProduct)"
        }
    }

    companion object {
        /**
         * The declared return type is the NavDirections interface, which keeps the private class
         * out of the caller's view. Optional parameters that are left out arrive as null.
         */
        fun actGasInquiryFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections = ConfirmationDirections(billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct)
        
        /**
         * The parameters are passed positionally, with cacheKey first, matching the constructor
         * order of ConfirmationWithComponentDirections.
         */
        fun actionNavGasInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationWithComponentDirections(
            cacheKey, billerType, paymentInfo, confirmationDetail, billerProductCategory, 
            uniqueProviderFromProduct, bundleData
        )
        
        /**
         * The value given here, BALANCE unless the caller supplies one, is always passed
         * explicitly to BillerNavDirections2. This default is therefore the one that applies for
         * callers of this method.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections = BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher, productNameAnalytic, paymentMethod)
        
        /**
         * When omitted, cacheKey falls back to the string for lookup id 22965. That string is
         * resolved on each call that uses the default.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("22965")
        ): NavDirections = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)
        
        /**
         * This factory and each one after it pass their parameters, in the same order, to the
         * same-named function on BillerNavDirections2 and return its result untouched.
         */
        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)
        
        fun actToQurban(productItemViewData: ProductInfo, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)
        
        fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)
        
        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections = BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        
        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        
        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)
        
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType, uniqueProviderFromProduct)
        
        fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)
        
        fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail): NavDirections = BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)
        
        fun actToBpjsTk(billerType: BillerType): NavDirections = BillerNavDirections2.actToBpjsTk(billerType)
        
        fun actToBpjsTkLandingRegistration(): NavDirections = BillerNavDirections2.actToBpjsTkLandingRegistration()
        
        fun actToInstallmentAcc(): NavDirections = BillerNavDirections2.actToInstallmentAcc()
        
        fun actToInstalmentFif(billerType: BillerType, labelName: String): NavDirections = BillerNavDirections2.actToInstalmentFif(billerType, labelName)
        
        /**
         * secondMessage is forwarded as is; no check or transformation happens at this level.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections = BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)
        
        fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)
        
        fun actBillerStarterToRecurringBillStarter(): NavDirections = BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        
        fun actToLoginPhoneFragment(): NavDirections = BillerNavDirections2.actToLoginPhoneFragment()
        
        fun actToNavPlnProductType(): NavDirections = BillerNavDirections2.actToNavPlnProductType()
        
        fun actToNavGasProductChoose(): NavDirections = BillerNavDirections2.actToNavGasProductChoose()
        
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)
        
        fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products: Product): NavDirections = 
            BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)
        
        fun actToMaintenanceNotice(billerType: BillerType): NavDirections = BillerNavDirections2.actToMaintenanceNotice(billerType)
        
        fun actToNavVoucherGameProductChoose(): NavDirections = BillerNavDirections2.actToNavVoucherGameProductChoose()
        
        fun actToNavInternetTvCableProductChoose(): NavDirections = BillerNavDirections2.actToNavInternetTvCableProductChoose()
        
        /**
         * webViewType and id share lookup id 22964 as their default, so when both are omitted they
         * receive the same string.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("22964"),
            id: String = StringLookup.getDecodedStringCached("22964")
        ): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)
        
        fun actToTelkom(): NavDirections = BillerNavDirections2.actToTelkom()
        
        fun actToAstralife(): NavDirections = BillerNavDirections2.actToAstralife()
        
        fun actToBpjs(): NavDirections = BillerNavDirections2.actToBpjs()
        
        fun actToPbb(): NavDirections = BillerNavDirections2.actToPbb()
        
        fun actToPdam(): NavDirections = BillerNavDirections2.actToPdam()
        
        fun actToPrePaid(billerType: BillerType): NavDirections = BillerNavDirections2.actToPrePaid(billerType)
    }

    /**
     * Carries the same fields as ConfirmationDirections plus a required cacheKey first and an
     * optional bundleData last. Its Bundle keys use their own lookup ids.
     */
    private data class ConfirmationWithComponentDirections(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * This action id differs from ConfirmationDirections, so the two classes navigate to
         * different destinations even when their shared fields are equal.
         */
        override val actionId: Int = R.id.action_navGasInquiryFragment_to_confirmationWithComponentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cacheKey is written before the other fields; Bundle lookups are by key, so this
                // order does not affect readers.
                result.putString(StringLookup.getDecodedStringCached("22757"), this.cacheKey)
                when {
                    Parcelable::class.java.isAssignableFrom(BillerType::class.java) -> {
                        result.putParcelable(StringLookup.getDecodedStringCached("22758"), this.billerType as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(BillerType::class.java) -> {
                        // Here too, a BillerType that is neither interface ends in the else
                        // branch, which throws using lookup id 22766 for the message suffix.
                        result.putSerializable(StringLookup.getDecodedStringCached("22758"), this.billerType as Serializable)
                    }
                    else -> throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("22766"))
                }
                result.putString(StringLookup.getDecodedStringCached("22761"), this.paymentInfo)
                result.putString(StringLookup.getDecodedStringCached("22762"), this.confirmationDetail)
                // As in ConfirmationDirections, the optional objects have no else branch and are
                // skipped silently if their type implements neither interface.
                when {
                    Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) -> {
                        result.putParcelable(StringLookup.getDecodedStringCached("22763"), this.billerProductCategory as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(BillerConfig::class.java) -> {
                        result.putSerializable(StringLookup.getDecodedStringCached("22763"), this.billerProductCategory as Serializable?)
                    }
                }
                when {
                    Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) -> {
                        result.putParcelable(StringLookup.getDecodedStringCached("22764"), this.uniqueProviderFromProduct as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java) -> {
                        result.putSerializable(StringLookup.getDecodedStringCached("22764"), this.uniqueProviderFromProduct as Serializable?)
                    }
                }
                // bundleData is written even when it is null, so the key is present in every
                // Bundle this getter returns.
                result.putString(StringLookup.getDecodedStringCached("22765"), this.bundleData)
                return result
            }

        override fun toString(): String {
            // Labels from lookup ids 22767 to 22773 alternate with all seven fields in constructor
            // order, ending with a closing parenthesis.
            return "${StringLookup.getDecodedStringCached("22767")}${cacheKey}${StringLookup.getDecodedStringCached("22768")}${billerType}${StringLookup.getDecodedStringCached("22769")}${paymentInfo}${StringLookup.getDecodedStringCached("22770")}${confirmationDetail}${StringLookup.getDecodedStringCached("22771")}${billerProductCategory}${StringLookup.getDecodedStringCached("22772")}${uniqueProviderFromProduct}${StringLookup.getDecodedStringCached("22773")}${bundleData})"
        }
    }
}
