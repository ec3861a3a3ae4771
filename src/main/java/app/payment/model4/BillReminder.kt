/*
 * Holds one bill reminder read from JSON by Moshi, with each property bound to the JSON key of the
 * same name through @field:Json. The amount is kept both as display text and as a Double, and the
 * status both as strings and as a BillStatusType. The four getters return their fields unchanged,
 * and toString builds a text form from labels looked up through StringDecoder.
 */
package app.payment.model4

import app.strings.StringDecoder
import app.ui.billpayment.BillStatusType
import com.squareup.moshi.Json

/**
 * Being a data class, equals, hashCode and copy cover all 17 constructor properties, and
 * detailData is compared with the list's own equals.
 */
data class BillReminder(

	@field:Json(name = "id")
	var id: Long,

	@field:Json(name = "iconName")
	var iconName: String,

	@field:Json(name = "reminderName")
	var reminderName: String,

	@field:Json(name = "beneficiaryNumber")
	var beneficiaryNumber: String,

	@field:Json(name = "billAmountFormatted")
	var billAmountFormatted: String,

	@field:Json(name = "billAmount")
	var billAmount: Double,

	@field:Json(name = "billStatus")
	var billStatus: String,

	@field:Json(name = "billStatusMessage")
	var billStatusMessage: String,

	@field:Json(name = "billStatusType")
	var billStatusType: BillStatusType,

	@field:Json(name = "reminderDate")
	var reminderDate: String,

	@field:Json(name = "billDate")
	var billDate: String,

	@field:Json(name = "installmentProgress")
	var installmentProgress: String,

	@field:Json(name = "productCode")
	var productCode: String,

	@field:Json(name = "reminderPeriod")
	var reminderPeriod: Int,

	@field:Json(name = "remainingPeriod")
	var remainingPeriod: Int,

	@field:Json(name = "alreadyPaid")
	var alreadyPaid: Boolean,

	@field:Json(name = "detailData")
	var detailData: List<KeyValueItem>
) {

	/**
	 * Returns the stored text as is, with no parsing or date formatting.
	 */
	fun getBillDateValue(): String {
		return billDate
	}

	/**
	 * Returns the raw count, with no check against reminderPeriod.
	 */
	fun getRemainingPeriodValue(): Int {
		return remainingPeriod
	}

	fun getInstallmentProgressValue(): String {
		return installmentProgress
	}

	fun getReminderPeriodValue(): Int {
		return reminderPeriod
	}

	/**
	 * Builds the string representation from decoded field labels.
	 */
	override fun toString(): String {
		// Each numeric key yields the label placed before one field, in constructor order, and ")"
		// closes the text; billAmount prints in Double form, so 1500 appears as 1500.0, and
		// detailData prints through the list's toString.
		return StringDecoder.getDecodedStringCached("23732") + id + 
			StringDecoder.getDecodedStringCached("23733") + iconName + 
			StringDecoder.getDecodedStringCached("23734") + reminderName + 
			StringDecoder.getDecodedStringCached("23735") + beneficiaryNumber + 
			StringDecoder.getDecodedStringCached("23736") + billAmountFormatted + 
			StringDecoder.getDecodedStringCached("23737") + billAmount + 
			StringDecoder.getDecodedStringCached("23738") + billStatus + 
			StringDecoder.getDecodedStringCached("23739") + billStatusMessage + 
			StringDecoder.getDecodedStringCached("23740") + billStatusType + 
			StringDecoder.getDecodedStringCached("23741") + reminderDate + 
			StringDecoder.getDecodedStringCached("23742") + billDate + 
			StringDecoder.getDecodedStringCached("23743") + installmentProgress + 
			StringDecoder.getDecodedStringCached("23744") + productCode + 
			StringDecoder.getDecodedStringCached("23745") + reminderPeriod + 
			StringDecoder.getDecodedStringCached("23746") + remainingPeriod + 
			StringDecoder.getDecodedStringCached("23747") + alreadyPaid + 
			StringDecoder.getDecodedStringCached("23748") + detailData + ")"
	}
}
