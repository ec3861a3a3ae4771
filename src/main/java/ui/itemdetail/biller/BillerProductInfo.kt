/*
 * Holds one biller product record whose id and status are fixed after construction, while the
 * other nine properties can be reassigned; message, referenceProductCode and totalMonth accept
 * null.
 */
package ui.itemdetail.biller

import app.strings.StringLookup

/**
 * The reassignable properties sit in the constructor, so equals and hashCode shift when they
 * change; an instance kept in a set or as a map key must not be mutated.
 */
data class BillerProductInfo(
    val id: Long,
    val status: String,
    var message: String?,
    var beneficiaryNumber: String,
    var referenceNumberPartner: String,
    var referenceProductCode: String?,
    var billerProductCode: String,
    var billerProductName: String,
    var productCategory: String,
    var registUrl: String,
    var totalMonth: String?
){
    /**
     * Each value follows its own looked-up label, null fields print as "null", and ")" closes the
     * text.
     */
    override fun toString(): String {
        return StringLookup.getCachedString("27400") + id +
                StringLookup.getCachedString("27401") + status +
                StringLookup.getCachedString("27402") + message +
                StringLookup.getCachedString("27403") + beneficiaryNumber +
                StringLookup.getCachedString("27404") + referenceNumberPartner +
                StringLookup.getCachedString("27405") + referenceProductCode +
                StringLookup.getCachedString("27406") + billerProductCode +
                StringLookup.getCachedString("27407") + billerProductName +
                StringLookup.getCachedString("27408") + productCategory +
                StringLookup.getCachedString("27409") + registUrl +
                StringLookup.getCachedString("27410") + totalMonth + ")"
    }
}
