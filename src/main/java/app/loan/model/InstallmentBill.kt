/*
 * Holds one installment bill that Moshi reads from JSON, each property bound to the same-named
 * JSON key through @field:Json. Every property is nullable and has a default: numbers default to
 * zero, and all six text fields default to what StringDecoder.decode returns for one shared key.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy cover all thirteen constructor properties, so two
 * bills with identical values compare equal.
 */
data class InstallmentBill(
    @field:Json(name = "id")
    val id: Int? = 0,
    
    @field:Json(name = "amount")
    val amount: Double? = 0.0,
    
    @field:Json(name = "serviceFee")
    val serviceFee: Double? = 0.0,
    
    @field:Json(name = "lateFee")
    val lateFee: Double? = 0.0,
    
    @field:Json(name = "totalAmount")
    val totalAmount: Double? = 0.0,
    
    @field:Json(name = "referenceNumber")
    val referenceNumber: String? = StringDecoder.decode("44304"),
    
    @field:Json(name = "tenor")
    val tenor: Int? = 0,
    
    @field:Json(name = "tenorTotal")
    val tenorTotal: Int? = 0,
    
    @field:Json(name = "dueDate")
    val dueDate: String? = StringDecoder.decode("44304"),
    
    @field:Json(name = "productType")
    val productType: String? = StringDecoder.decode("44304"),
    
    @field:Json(name = "productName")
    val productName: String? = StringDecoder.decode("44304"),
    
    @field:Json(name = "createdAt")
    val createdAt: String? = StringDecoder.decode("44304"),
    
    @field:Json(name = "updatedAt")
    val updatedAt: String? = StringDecoder.decode("44304")
) {
    /**
     * Replaces the generated toString by joining a decoded label before each property with its
     * value, then a closing parenthesis; a null property prints as "null".
     */
    override fun toString(): String =
        StringDecoder.decode("44305") + id + StringDecoder.decode("44306") + amount + StringDecoder.decode("44307") +
            serviceFee + StringDecoder.decode("44308") + lateFee + StringDecoder.decode("44309") + totalAmount +
            StringDecoder.decode("44310") + referenceNumber + StringDecoder.decode("44311") + tenor +
            StringDecoder.decode("44312") + tenorTotal + StringDecoder.decode("44313") + dueDate +
            StringDecoder.decode("44314") + productType + StringDecoder.decode("44315") + productName +
            StringDecoder.decode("44316") + createdAt + StringDecoder.decode("44317") + updatedAt + ")"
}
