/*
 * Builds the navigation actions for biller screens, each returned as an androidx NavDirections.
 * Nearly every companion function passes its arguments unchanged to BillerNavDirections2 and
 * returns whatever that gives back. The confirmation-with-component action is the exception: a
 * private data class builds it here and packs its seven fields into a Bundle whenever its
 * arguments are read.
 */
package ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.BillerNavDirections2
import app.strings.StringLookup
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
 * The constructor is private and never called here, so the class serves only as a holder for its
 * companion functions.
 */
class BillerNavDirections private constructor () {
	// Global actions are delegated to the graph-level directions
	companion object {
		fun actToPrePaid(billerType: BillerType) = BillerNavDirections2.actToPrePaid(billerType)

		fun actToPdam() = BillerNavDirections2.actToPdam()

		fun actToAstralife() = BillerNavDirections2.actToAstralife()

		fun actToGas(billerType: BillerType,uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToGas(billerType,uniqueProviderFromProduct)

		fun actToTelkom() = BillerNavDirections2.actToTelkom()

		fun actToNavVoucherGameInquiryFragment(billerType: BillerType, uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToNavVoucherGameInquiryFragment(billerType, uniqueProviderFromProduct)

		fun actToNavVoucherGameProductChoose() = BillerNavDirections2.actToNavVoucherGameProductChoose()

		fun actToNavGasProductChoose() = BillerNavDirections2.actToNavGasProductChoose()

		fun actToNavDonationProviderSelector(billerType: BillerType) = BillerNavDirections2.actToNavDonationProviderSelector(billerType)

		fun actToNavInternetTvCableProductChoose() = BillerNavDirections2.actToNavInternetTvCableProductChoose()

		fun actToNavPlnProductType() = BillerNavDirections2.actToNavPlnProductType()

		fun actToBpjs() = BillerNavDirections2.actToBpjs()

		fun actToBpjsTk(billerType: BillerType) = BillerNavDirections2.actToBpjsTk(billerType)

		fun actToBpjsTkLandingRegistration() = BillerNavDirections2.actToBpjsTkLandingRegistration()

		fun actToPostpaidPulsaRenov(billerType: BillerType) = BillerNavDirections2.actToPostpaidPulsaRenov(billerType)

		fun actToInstalmentTaf(billerType: BillerType, labelName: String) = BillerNavDirections2.actToInstalmentTaf(billerType, labelName)

		fun actToProductBasedDonation(billerType: BillerType, productItemView: ProductInfo, productListType: ProductListType,uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToProductBasedDonation(billerType, productItemView, productListType,uniqueProviderFromProduct)

		fun actToNominalBasedDonation(billerType: BillerType,uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToNominalBasedDonation(billerType,uniqueProviderFromProduct)

		fun actToQurban(productItemViewData: ProductInfo,uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToQurban(productItemViewData,uniqueProviderFromProduct)

		fun actToZakatFitrah(uniqueProviderFromProduct : ProviderDetail) = BillerNavDirections2.actToZakatFitrah(uniqueProviderFromProduct)

		fun actToMaintenanceNotice(billerType: BillerType) = BillerNavDirections2.actToMaintenanceNotice(billerType)

		fun actToBillerOutsideOperationalHours(billerType: BillerType) = BillerNavDirections2.actToBillerOutsideOperationalHours(billerType)

		fun actToPbb() = BillerNavDirections2.actToPbb()

		fun actToLoginPhoneFragment() = BillerNavDirections2.actToLoginPhoneFragment()

		fun actToNavInternetTvCableInquiryFragment(billerType: BillerType,products : Product) = BillerNavDirections2.actToNavInternetTvCableInquiryFragment(billerType,products)

		/**
		 * When cacheKey is omitted, its default is fetched from StringLookup by id on every call,
		 * because Kotlin evaluates default argument expressions per call.
		 */
		fun actionInstallmentFifNominalFragment(inquriyData: String, billerType: BillerType, cacheKey: String = StringLookup.getDecodedStringCached("22085")) = BillerNavDirections2.actionInstallmentFifNominalFragment(inquriyData, billerType, cacheKey)

		/**
		 * This action is not delegated: it wraps its arguments in the local
		 * ConfirmationWithComponentDirections. The last three parameters default to null, and
		 * bundleData is written to the Bundle even when it is null.
		 */
		fun actionNominalBasedDonationInquiryFragmentToConfirmationWithComponentFragment(
			cacheKey: String,
			billerType: BillerType,
			paymentInfo: String,
			confirmationDetail: String,
			billerProductCategory: BillerConfig? = null,
			uniqueProviderFromProduct: ProviderDetail? = null,
			bundleData: String? = null
		) : NavDirections = ConfirmationWithComponentDirections(cacheKey, billerType, paymentInfo, confirmationDetail, billerProductCategory, uniqueProviderFromProduct, bundleData)

		fun actionGlobalNavInstallmentTafFragment(billerType: BillerType, labelName: String) = BillerNavDirections2.actionGlobalNavInstallmentTafFragment(billerType, labelName)

		fun actToInstallmentAcc() = BillerNavDirections2.actToInstallmentAcc()

		/**
		 * If the caller gives no payment method, BALANCE is forwarded. productNameAnalytic may be
		 * null and is passed on as it is.
		 */
		fun actionNavConfirmationBillerFragmentToMitalorNavigation(category: ProductCategory, applyvoucher: PaymentSummary, productNameAnalytic: String?, paymentMethod: PaymentMethod = PaymentMethod.BALANCE)
				= BillerNavDirections2.actionNavConfirmationBillerFragmentToMitalorNavigation(category, applyvoucher, productNameAnalytic, paymentMethod)

		/**
		 * The explicit NavDirections return type means callers see only the interface, whatever
		 * concrete type BillerNavDirections2 returns.
		 */
		fun actToInstallmentMaucash(billerType: BillerType, labelName: String,secondMessage: Boolean): NavDirections {
			return BillerNavDirections2.actToInstallmentMaucash(billerType,labelName,secondMessage)
		}

		fun actToInstalmentFif(billerType: BillerType,labelName: String): NavDirections {
			return BillerNavDirections2.actToInstalmentFif(billerType,labelName)
		}

		/**
		 * webViewType and id take their defaults from the same lookup id, so each falls back to
		 * that one key unless it is passed.
		 */
		fun actToNavBillerWebViewFragment(
			toolbarTitle: String,
			webViewUrl: String,
			webViewType: String = StringLookup.getDecodedStringCached("22084"),
			id: String = StringLookup.getDecodedStringCached("22084")
		): NavDirections = BillerNavDirections2.actToNavBillerWebViewFragment(toolbarTitle, webViewUrl, webViewType, id)

	}

	/**
	 * As a data class, two instances with equal constructor values compare equal. actionId and
	 * arguments are declared in the body, so they play no part in equality.
	 */
	private data class ConfirmationWithComponentDirections(val cacheKey: String, val billerType: BillerType, val paymentInfo: String, val confirmationDetail: String, val billerProductCategory: BillerConfig? = null, val uniqueProviderFromProduct: ProviderDetail? = null, val bundleData: String? = null)
		: NavDirections {
		override val actionId: Int = R.id.action_nominalBasedDonationInquiryFragment_to_confirmationWithComponentFragment

		/**
		 * Because this is a custom getter, every read of arguments builds a new Bundle from the
		 * fields rather than keeping one.
		 */
		override val arguments: Bundle get() {
			val bundlee = Bundle()
			// Every Bundle key is resolved through StringLookup by id, so the destination has to
			// read with the same resolved keys.
			bundlee.putString(StringLookup.getDecodedStringCached("21949"), cacheKey)
			// The check tests the class, not the value, and prefers Parcelable over Serializable.
			// If BillerType is neither, reading arguments throws UnsupportedOperationException
			// with the class name plus a looked-up suffix, at read time rather than at
			// construction.
			if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
				bundlee.putParcelable(StringLookup.getDecodedStringCached("21950"), this.billerType as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
				bundlee.putSerializable(StringLookup.getDecodedStringCached("21950"), this.billerType as Serializable)
			} else {
				throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21958"))
			}
			bundlee.putString(StringLookup.getDecodedStringCached("21953"), this.paymentInfo)
			bundlee.putString(StringLookup.getDecodedStringCached("21954"), this.confirmationDetail)
			// The optional fields use the same check but have no else branch, so a type that is
			// neither Parcelable nor Serializable just leaves its key out. A null value is cast to
			// a nullable type and stored as null.
			if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
				bundlee.putParcelable(StringLookup.getDecodedStringCached("21955"), this.billerProductCategory as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
				bundlee.putSerializable(StringLookup.getDecodedStringCached("21955"), this.billerProductCategory as Serializable?)
			}
			if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
				bundlee.putParcelable(StringLookup.getDecodedStringCached("21956"), this.uniqueProviderFromProduct as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
				bundlee.putSerializable(StringLookup.getDecodedStringCached("21956"), this.uniqueProviderFromProduct as Serializable?)
			}
			// putString runs even when bundleData is null, so the key is present with a null
			// value.
			bundlee.putString(StringLookup.getDecodedStringCached("21957"), this.bundleData)
			return bundlee
		}
	}
}
