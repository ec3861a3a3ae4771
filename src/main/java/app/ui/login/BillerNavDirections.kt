/*
 * Builds the navigation actions that lead out of the biller screens, each packaged as a
 * NavDirections value that pairs a destination action id with a Bundle of arguments. Two
 * confirmation actions are built locally by private data classes, and their argument bundles are
 * filled on demand. Every other factory in the companion object hands its parameters to
 * BillerNavDirections2 and returns that result unchanged. Bundle keys come from
 * StringLookup.resolve rather than literals, so the screen that receives the bundle has to read it
 * with the same resolved keys.
 */
package app.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.ProductListType
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

/**
 * The constructor is private and the class has no instance members, so callers reach everything
 * through the companion object's factory functions.
 */
class BillerNavDirections private constructor() {

    /**
     * As a data class, this direction compares equal to another one built with the same arguments,
     * and its hashCode comes from all five fields.
     */
    private data class ConfirmationDirections(
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null
    ) : NavDirections {

        /**
         * This action id is the same for every instance; only the argument bundle changes with the
         * constructor values.
         */
        override val actionId = R.id.act_pulsaPostpaidInquiryFragment_to_confirmationFragment

        /**
         * The getter builds a new Bundle on every read, so changing a returned bundle does not
         * affect this direction or later reads. For example, a call with only billerType, "a" and
         * "b" gives a bundle holding billerType and the two strings. The two optional keys are
         * also written with null values if their classes are Parcelable or Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable branch is checked first, so a type that is both Parcelable and
                // Serializable is stored through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.resolve("26403"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.resolve("26403"), this.billerType as Serializable)
                } else {
                    // Only billerType reaches this throw. It fires when BillerType is neither
                    // Parcelable nor Serializable, so reading arguments fails instead of dropping
                    // the required value.
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.resolve("26410")
                    )
                }
                // paymentInfo and confirmationDetail are non-null Strings, so these two keys are
                // present in every bundle this getter returns.
                result.putString(StringLookup.resolve("26406"), this.paymentInfo)
                result.putString(StringLookup.resolve("26407"), this.confirmationDetail)
                // The nullable cast lets a null billerProductCategory be stored as a null entry
                // under its key. If BillerConfig is neither Parcelable nor Serializable, the key
                // is not written and no exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(
                        StringLookup.resolve("26408"),
                        this.billerProductCategory as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(
                        StringLookup.resolve("26408"),
                        this.billerProductCategory as Serializable?
                    )
                }
                // This follows the same rule as billerProductCategory. A null provider is stored
                // as a null value, and if ProviderDetail supports neither interface, its key is
                // left out.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(
                        StringLookup.resolve("26409"),
                        this.uniqueProviderFromProduct as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(
                        StringLookup.resolve("26409"),
                        this.uniqueProviderFromProduct as Serializable?
                    )
                }
                return result
            }
    }

    /**
     * This extends the plain confirmation direction with a required cacheKey and an optional
     * bundleData string. Every other value is written the same way, but under a separate set of
     * StringLookup keys.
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
         * This action leads to a different destination than ConfirmationDirections, so the two
         * classes cannot be swapped even when they carry the same values.
         */
        override val actionId = R.id.act_pulsaPostpaidInquiryFragment_to_confirmationWithComponentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // cacheKey is written first and is non-null, so it is present in every bundle
                // built here.
                result.putString(StringLookup.resolve("26588"), this.cacheKey)
                // This is the same Parcelable-then-Serializable selection as in
                // ConfirmationDirections. If BillerType supports neither interface, the exception
                // below is thrown.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringLookup.resolve("26589"), this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.resolve("26589"), this.billerType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.resolve("26597")
                    )
                }
                result.putString(StringLookup.resolve("26592"), this.paymentInfo)
                result.putString(StringLookup.resolve("26593"), this.confirmationDetail)
                // A null or unsupported billerProductCategory is handled exactly as in
                // ConfirmationDirections.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(
                        StringLookup.resolve("26594"),
                        this.billerProductCategory as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(
                        StringLookup.resolve("26594"),
                        this.billerProductCategory as Serializable?
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(
                        StringLookup.resolve("26595"),
                        this.uniqueProviderFromProduct as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(
                        StringLookup.resolve("26595"),
                        this.uniqueProviderFromProduct as Serializable?
                    )
                }
                // bundleData is written unconditionally, so a missing value still produces the
                // key, with a null String.
                result.putString(StringLookup.resolve("26596"), this.bundleData)
                return result
            }
    }

    /**
     * Only the two confirmation factories build directions locally. Every other function here
     * returns whatever BillerNavDirections2 produces for the same arguments.
     */
    companion object {
        
        /**
         * This passes straight through with no arguments. The result's action id and arguments are
         * whatever BillerNavDirections2 provides.
         */
        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }

        /**
         * Optional parameters default to null. Omitting them gives the same bundle contents as
         * passing null explicitly.
         */
        fun actPulsaPostpaidInquiryFragmentToConfirmationFragment(
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null
        ): NavDirections = ConfirmationDirections(billerType, paymentInfo, confirmationDetail,
                billerProductCategory, uniqueProviderFromProduct)

        /**
         * cacheKey is the first parameter. This mirrors the order of
         * ConfirmationWithComponentDirections, so positional calls put each value in the matching
         * field.
         */
        fun actPulsaPostpaidInquiryFragmentToConfirmationWithComponentFragment(
            cacheKey: String,
            billerType: BillerType,
            paymentInfo: String,
            confirmationDetail: String,
            billerProductCategory: BillerConfig? = null,
            uniqueProviderFromProduct: ProviderDetail? = null,
            bundleData: String? = null
        ): NavDirections = ConfirmationWithComponentDirections(cacheKey, billerType, paymentInfo,
                confirmationDetail, billerProductCategory, uniqueProviderFromProduct,
                bundleData)

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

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
         * Unlike the confirmation factories, this one requires a non-null ProviderDetail.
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
         * The three parameters are passed in the order they are received. Any checks on labelName
         * or secondMessage happen in BillerNavDirections2, not here.
         */
        fun actToInstallmentMaucash(
            billerType: BillerType,
            labelName: String,
            secondMessage: Boolean
        ): NavDirections {
            return BillerNavDirections2.actToInstallmentMaucash(billerType, labelName,
                    secondMessage)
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
         * webViewType and id both default to the same resolved string. The lookup runs at call
         * time, only when the caller omits the argument.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.resolve("26770"),
            id: String = StringLookup.resolve("26770")
        ): NavDirections {
            return BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)
        }

        fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections {
            return BillerNavDirections2.actToNavDonationProviderSelector(billerType)
        }

        fun actToNavGasProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavGasProductChoose()
        }

        /**
         * The Product parameter is named products even though it takes one Product value. It is
         * passed on unchanged as the second argument.
         */
        fun actToNavInternetTvCableInquiryFragment(
            billerType: BillerType,
            products: Product
        ): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType,
                    products)
        }

        fun actToNavInternetTvCableProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavInternetTvCableProductChoose()
        }

        fun actToNavPlnProductType(): NavDirections {
            return BillerNavDirections2.actToNavPlnProductType()
        }

        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
                    uniqueProviderFromProduct)
        }

        fun actToNavVoucherGameProductChoose(): NavDirections {
            return BillerNavDirections2.actToNavVoucherGameProductChoose()
        }

        fun actToNominalBasedDonation(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToNominalBasedDonation(billerType,
                    uniqueProviderFromProduct)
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
         * The four arguments are handed over in the same order they are received, so a positional
         * call must follow this order.
         */
        fun actToProductBasedDonation(
            billerType: BillerType,
            productItemView: ProductInfo,
            productListType: ProductListType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
                    productListType, uniqueProviderFromProduct)
        }

        /**
         * Unlike most actions here, this one takes no BillerType, only the product info and the
         * provider detail.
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

        fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections {
            return BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)
        }

        fun actionGlobalNavInstallmentTafFragment(
            billerType: BillerType,
            labelName: String
        ): NavDirections {
            return BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)
        }

        /**
         * Callers that omit cacheKey get the resolved string for lookup id 26771. The inquiry
         * string is passed first, as inquriyData.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.resolve("26771")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType,
                cacheKey)
        }

        /**
         * paymentMethod defaults to PaymentMethod.BALANCE when omitted. productNameAnalytic may be
         * null and is passed through as is.
         */
        fun actionNavConfirmationBillerFragmentToMitalorNavigation(
            category: ProductCategory,
            applyvoucher: PaymentSummary,
            productNameAnalytic: String?,
            paymentMethod: PaymentMethod = PaymentMethod.BALANCE
        ): NavDirections {
            return BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(
                    category, applyvoucher, productNameAnalytic, paymentMethod)
        }
    }
}
