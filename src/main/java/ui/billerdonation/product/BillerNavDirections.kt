/*
 * Gives the biller screens one entry point for building navigation actions. Nearly every companion
 * function forwards its arguments unchanged to the same-named function on BillerNavDirections2 and
 * returns the NavDirections it produces. The one exception builds a ZakatFitrahConfirmationAction
 * locally. That action packs its seven fields into a Bundle whenever the navigation framework
 * reads its arguments, using keys returned by StringDecoder.getDecodedStringCached. Callers pick a
 * function, pass the result to a NavController, and the destination reads the same keys back.
 */
package ui.billerdonation.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app.strings.StringDecoder
import app.biller.model.ProductListType
import app.ui.biller.dropdown.model.ProductInfo
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.model4.Product
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.ui.checkout.model.PaymentSummary
import app.biller.model.BillerType
import com.app.domain.category.ProductCategory
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so every direction is reached
 * through the companion object.
 */
class BillerNavDirections private constructor() {
    public companion object {
		/**
		 * Like the other one-line delegates below, this one leaves the destination id and argument
		 * encoding to BillerNavDirections2, so a change to its parameters must be mirrored there.
		 */
		public fun actToInstallmentAcc(): NavDirections =
				BillerNavDirections2.actToInstallmentAcc()

		 public fun actToNavPlnProductType(): NavDirections =
				BillerNavDirections2.actToNavPlnProductType()

		 public fun actToNavVoucherGameProductChoose(): NavDirections =
				BillerNavDirections2.actToNavVoucherGameProductChoose()

		 public fun actToNavInternetTvCableProductChoose(): NavDirections =
				BillerNavDirections2.actToNavInternetTvCableProductChoose()

		 public fun actToPostpaidPulsaRenov(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

		 /**
		  * When the caller omits cacheKey, the default is looked up through
		  * StringDecoder.getDecodedStringCached on each such call, then passed on as if the caller
		  * had supplied it.
		  */
		 public fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType,
				cacheKey: String = StringDecoder.getDecodedStringCached("25014")): NavDirections =
				BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType,
				cacheKey)

		 public fun actToPbb(): NavDirections =
				BillerNavDirections2.actToPbb()

		 public fun actToNavGasProductChoose(): NavDirections =
				BillerNavDirections2.actToNavGasProductChoose()

		 public fun actToMaintenanceNotice(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToMaintenanceNotice(billerType)

		 /**
		  * webViewType and id fall back to the same decoded value, so a caller passing only the
		  * title and URL sends identical strings for both.
		  */
		 public fun actToNavBillerWebViewFragment(toolbarTitle: String, webViewUrl: String,
				webViewType: String = StringDecoder.getDecodedStringCached("25013"), id: String =
				StringDecoder.getDecodedStringCached("25013")): NavDirections =
				BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl,
				webViewType, id)

		 public fun actToTelkom(): NavDirections =
				BillerNavDirections2.actToTelkom()

		 public fun actToAstralife(): NavDirections =
				BillerNavDirections2.actToAstralife()

		 public fun actToInstalmentFif(billerType: BillerType, labelName: String):
				NavDirections =
				BillerNavDirections2.actToInstalmentFif(billerType, labelName)

		 public fun actToGas(billerType: BillerType, uniqueProviderFromProduct: ProviderDetail):
				NavDirections =
				BillerNavDirections2.actToGas(billerType, uniqueProviderFromProduct)

		 public fun actToQurban(productItemViewData: ProductInfo,
				uniqueProviderFromProduct: ProviderDetail): NavDirections =
				BillerNavDirections2.actToQurban(productItemViewData, uniqueProviderFromProduct)

		 /**
		  * paymentMethod defaults to PaymentMethod.BALANCE, so callers must pass it explicitly to
		  * confirm with any other method.
		  */
		 public fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory,
				applyvoucher: PaymentSummary, productNameAnalytic: String?, paymentMethod:
				PaymentMethod = PaymentMethod.BALANCE): NavDirections =
				BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category,
				applyvoucher, productNameAnalytic, paymentMethod)

		 public fun actToLoginPhoneFragment(): NavDirections =
				BillerNavDirections2.actToLoginPhoneFragment()

		 public fun actToNavInternetTvCableInquiryFragment(billerType: BillerType, products:
				Product): NavDirections =
				BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType, products)

		 public fun actToNominalBasedDonation(billerType: BillerType,
				uniqueProviderFromProduct: ProviderDetail): NavDirections =
				BillerNavDirections2.actToNominalBasedDonation(billerType, uniqueProviderFromProduct)

		 public fun actToInstallmentMaucash(billerType: BillerType, labelName: String,
				secondMessage: Boolean): NavDirections =
				BillerNavDirections2.actToInstallmentMaucash(billerType, labelName, secondMessage)

		 public fun actToZakatFitrah(uniqueProviderFromProduct: ProviderDetail): NavDirections =
				BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

		 public fun actToNavVoucherGameInquiryFragment(billerType: BillerType,
				uniqueProviderFromProduct: ProviderDetail): NavDirections =
				BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType,
				uniqueProviderFromProduct)

		 public fun actToInstalmentTaf(billerType: BillerType, labelName: String): NavDirections
				=
				BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

		 public fun actToPdam(): NavDirections =
				BillerNavDirections2.actToPdam()

		 public fun actToBillerOutsideOperationalHours(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

		 public fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo,
				productListType: ProductListType, uniqueProviderFromProduct: ProviderDetail):
				NavDirections =
				BillerNavDirections2.actToProductBasedDonation(billerType, productItemView,
				productListType, uniqueProviderFromProduct)

		 public fun actToBpjsTkLandingRegistration(): NavDirections =
				BillerNavDirections2.actToBpjsTkLandingRegistration()

		 public fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String):
				NavDirections =
				BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

		 public fun actToBpjsTk(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToBpjsTk(billerType)

		 /**
		  * This is the one direction built here instead of delegated to BillerNavDirections2, and
		  * it returns the private ZakatFitrahConfirmationAction below.
		  */
		 public fun actionNavZakatFitrahInquiryFragmentToConfirmationWithComponentFragment(
				cacheKey: String, billerType: BillerType, paymentInfo: String, confirmationDetail:
				String, billerProductCategory: BillerConfig? = null,
				uniqueProviderFromProduct: ProviderDetail? = null, bundleData: String? = null):
				NavDirections = ZakatFitrahConfirmationAction(cacheKey, billerType, paymentInfo,
				confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData)

		 public fun actBillerStarterToRecurringBillStarter(): NavDirections =
				BillerNavDirections2.actBillerStarterToRecurringBillStarter()

		 public fun actToBpjs(): NavDirections =
				BillerNavDirections2.actToBpjs()

		 public fun actToPrePaid(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToPrePaid(billerType)

		 public fun actToNavDonationProviderSelector(billerType: BillerType): NavDirections =
				BillerNavDirections2.actToNavDonationProviderSelector(billerType)

	}

    /**
     * As a data class, two instances are equal only when all seven fields are equal, and the
     * generated copy() can change individual arguments without touching the others.
     */
    private data class ZakatFitrahConfirmationAction(
        val cacheKey: String,
        val billerType: BillerType,
        val paymentInfo: String,
        val confirmationDetail: String,
        val billerProductCategory: BillerConfig? = null,
        val uniqueProviderFromProduct: ProviderDetail? = null,
        val bundleData: String? = null
    ) : NavDirections {
        /**
         * The id is a fixed resource and the same for every instance, so only the arguments Bundle
         * distinguishes one zakat confirmation from another.
         */
        public override val actionId: Int =
                R.id.action_navZakatFitrahInquiryFragment_to_confirmationWithComponentFragment

        /**
         * A new Bundle is built on every read, so editing a returned Bundle never changes this
         * action or later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read each value back with the exact key decoded here, so
                // the keys and the receiving side have to change together.
                result.putString(StringDecoder.getDecodedStringCached("24835"), this.cacheKey)
                // The check runs against the declared class rather than the instance, and
                // Parcelable is tried first, so a type implementing both interfaces is always
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("24836"),
                        this.billerType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("24836"),
                        this.billerType as Serializable)
                } else {
                    // billerType is non-null and required, so if its class is neither Parcelable
                    // nor Serializable, building the arguments fails instead of skipping the key.
                    throw UnsupportedOperationException(BillerType::class.java.name +
                        StringDecoder.getDecodedStringCached("24844"))
                }
                result.putString(StringDecoder.getDecodedStringCached("24839"), this.paymentInfo)
                result.putString(StringDecoder.getDecodedStringCached("24840"),
                    this.confirmationDetail)
                // The nullable cast lets a null billerProductCategory through, so the key is
                // stored with a null value. If BillerConfig were neither Parcelable nor
                // Serializable, there is no else branch and the key would simply be absent.
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("24841"),
                        this.billerProductCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("24841"),
                        this.billerProductCategory as Serializable?)
                }
                // ProviderDetail follows the same optional pattern. For example, a caller passing
                // only the four required arguments gets a Bundle with seven keys, three holding
                // null, provided both optional classes implement one of the two interfaces.
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("24842"),
                        this.uniqueProviderFromProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("24842"),
                        this.uniqueProviderFromProduct as Serializable?)
                }
                // putString accepts null, so a missing bundleData still produces the key, holding
                // a null value.
                result.putString(StringDecoder.getDecodedStringCached("24843"), this.bundleData)
                return result
            }
    }
}
