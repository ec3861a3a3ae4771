/*
 * Models one installment bill that Moshi maps from JSON, reading each property from the key of the
 * same name. Its equals, hashCode and toString replace the data-class versions and cover all ten
 * properties in declaration order. Two bills match only when every field matches, and toString
 * joins looked-up label strings with the field values.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Every property is a var, so changing one after the bill is stored in a hash-based set or map
 * alters its hash code, and the entry may no longer be found.
 */
data class InstallmentBill(

        @Json(name = "productId")
        var productId: Long,

        @Json(name = "iconName")
        var iconName: String?,

        @Json(name = "providerName")
        var providerName: String,

        @Json(name = "remindingPeriod")
        var remindingPeriod: String?,

        @Json(name = "installmentNumber")
        var installmentNumber: String?,

        @Json(name = "tenor")
        var tenor: String?,

        @Json(name = "billAmount")
        var billAmount: Double?,

        @Json(name = "alreadyPaid")
        var alreadyPaid: Boolean,

        @Json(name = "dueDate")
        var dueDate: String?,

        @Json(name = "detailData")
        var detailData: List<KeyValueItem>


) {

    override fun equals(other: Any?): Boolean {


        if (this === other) return true
        if (other !is InstallmentBill) return false

        if (productId != other.productId) return false

        if (iconName != other.iconName) return false

        if (providerName != other.providerName) return false

        if (remindingPeriod != other.remindingPeriod) return false

        if (installmentNumber != other.installmentNumber) return false
        if (tenor != other.tenor) return false
        // compared as objects, so NaN equals NaN and 0.0 differs from -0.0
        if ((billAmount as Any?) != (other.billAmount as Any?)) return false
        if (alreadyPaid != other.alreadyPaid) return false
        if (dueDate != other.dueDate) return false
        // List equality checks the size and then each pair of elements in order, using
        // KeyValueItem's own equals.
        if (detailData != other.detailData) return false

        return true;
    }

    override fun hashCode(): Int {
        // Folds each field into the running hash by multiplying by 31 and adding the field's hash,
        // with null fields adding 0. The billAmount hash comes from the boxed Double, so it agrees
        // with the object comparison in equals.
        var result = productId.hashCode()
        result = 31 * result + (iconName?.hashCode() ?: 0)
        result = 31 * result + providerName.hashCode()
        result = 31 * result + (remindingPeriod?.hashCode() ?: 0)
        result = 31 * result + (installmentNumber?.hashCode() ?: 0)
        result = 31 * result + (tenor?.hashCode() ?: 0)
        result = 31 * result + (billAmount?.hashCode() ?: 0)
        result = 31 * result + alreadyPaid.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + detailData.hashCode()

        return result
    }

    override fun toString(): String {
        // Null fields print as "null", and the labels are looked up again on every call.
        return StringLookup.lookup("24087") + productId + StringLookup.lookup("24088") + iconName + StringLookup.lookup("24089") + providerName + StringLookup.lookup("24090") + remindingPeriod + StringLookup.lookup("24091") + installmentNumber +
                StringLookup.lookup("24092") + tenor + StringLookup.lookup("24093") + billAmount +
                StringLookup.lookup("24094") + alreadyPaid + StringLookup.lookup("24095") + dueDate +
                StringLookup.lookup("24096") + detailData + ")"
    }
}
