/*
 * Builds NavDirections objects for moving from the biller screens to their destinations, each
 * carrying the arguments that destination needs. Callers reach every factory through the companion
 * of a class that cannot be instantiated. Every factory but one forwards its parameters unchanged
 * to the matching BillerNavDirections2 method and returns its result. The voucher game inquiry
 * route instead returns a private data class with a fixed action id, which builds its Bundle on
 * each read of arguments and picks Parcelable or Serializable storage per argument type. Several
 * factories fill in omitted arguments from StringLookup at call time.
 */
package app.ui.gamevoucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.BillerNavDirections2
import app.di.R
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app.biller.model.ProductListType
import app.strings.StringLookup
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

class BillerDirections private constructor() {

    companion object {

        fun actBillerStarterToRecurringBillStarter(): NavDirections {
            return BillerNavDirections2.actBillerStarterToRecurringBillStarter()
        }

        fun actToAstralife(): NavDirections {
            return BillerNavDirections2.actToAstralife()
        }

        /**
         * Forwards the BillerType so the operational-hours destination receives the biller it
         * concerns; the other single-argument factories here pass their values through in the same
         * way.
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
         * Both defaults are evaluated on each call that omits them, by looking up entry 30412
         * through StringLookup, so webViewType and id receive the same looked-up value unless the
         * caller supplies its own.
         */
        fun actToNavBillerWebViewFragment(
            toolbarTitle: String,
            webViewUrl: String,
            webViewType: String = StringLookup.getDecodedStringCached("30412"),
            id: String = StringLookup.getDecodedStringCached("30412")
        ): NavDirections {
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

        /**
         * The only factory here that does not delegate to BillerNavDirections2: it wraps both
         * arguments in VoucherGameInquiryDirections, whose Bundle is built later, when the
         * navigation component reads arguments.
         */
        fun actToNavVoucherGameInquiryFragment(
            billerType: BillerType,
            uniqueProviderFromProduct: ProviderDetail
        ): NavDirections {
            return VoucherGameInquiryDirections(billerType, uniqueProviderFromProduct)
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

        fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String): NavDirections {
            return BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)
        }

        /**
         * cacheKey defaults to StringLookup entry 30413, resolved on each call that omits it;
         * inquriyData and billerType are passed through unchanged.
         */
        fun actionInstallmentFifNominalFragment(
            inquriyData: String,
            billerType: BillerType,
            cacheKey: String = StringLookup.getDecodedStringCached("30413")
        ): NavDirections {
            return BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)
        }

        /**
         * When the caller gives no payment method, this route uses PaymentMethod.BALANCE;
         * productNameAnalytic may be null and is forwarded as is.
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

    /**
     * As a data class, two instances with equal billerType and uniqueProviderFromProduct compare
     * equal and share a hash code; being private, it is only created through
     * actToNavVoucherGameInquiryFragment.
     */
    private data class VoucherGameInquiryDirections(
        val billerType: BillerType,
        val uniqueProviderFromProduct: ProviderDetail
    ) : NavDirections {

        /**
         * Stored once at construction; the navigation graph must define this action id, or
         * navigation cannot resolve these directions.
         */
        override val actionId: Int = R.id.act_to_navVoucherGameInquiryFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is created on every access, so a caller that changes the returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // The check runs against the declared BillerType class, not the runtime object,
                // and Parcelable is tried first, so a type implementing both interfaces is stored
                // as a Parcelable; the cast that follows cannot fail because the class check
                // already passed.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // The key comes from StringLookup entry 30171, and the receiving screen must
                    // read the argument under that same key.
                    result.putParcelable(StringLookup.getDecodedStringCached("30171"), billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("30171"), billerType as Serializable)
                } else {
                    // Reached only if BillerType is neither Parcelable nor Serializable; the
                    // message is the class name followed by looked-up entry 30169, and the
                    // exception propagates to whoever reads arguments.
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.getDecodedStringCached("30169")
                    )
                }

                // ProviderDetail goes through the same selection under key 30172, so both values
                // share one Bundle under distinct keys; if the BillerType step threw, this step
                // never runs.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringLookup.getDecodedStringCached("30172"), uniqueProviderFromProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringLookup.getDecodedStringCached("30172"), uniqueProviderFromProduct as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("30169")
                    )
                }

                // When both types are storable, the returned Bundle holds exactly two entries, one
                // per constructor property.
                return result
            }
    }
}
