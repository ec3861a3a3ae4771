package app.billing.transaction

import app.strings.StringLookup

/**
 * Every one of the sixteen properties is nullable, so any field may be absent. Kotlin generates
 * equals, hashCode, copy and componentN from all of them, but the toString below replaces the
 * generated one.
 */
data class Transaction(
    val id: Long?,
    val product: String?,
    val title: String?,
    val amountFormatted: String?,
    val total: Long?,
    val status: String?,
    val statusTitle: String?,
    val timestampFormatted: String?,
    val selfHref: String?,
    val createdAt: String?,
    val transactionNumber: String?,
    val referenceNumber: String?,
    val phoneNumber: String?,
    val type: String?,
    val userId: Long?,
    val notes: String?
) {
    /**
     * Builds the text by joining each property, in declaration order, after a label looked up by a
     * key from 39750 to 39765, then closes with ")".
     */
    override fun toString(): String {
        // A null property is written as "null". A property added to the constructor will not
        // appear in this text unless a key and value are appended here.
        return StringLookup.getDecodedStringCached("39750") + this.id + StringLookup.getDecodedStringCached("39751") + this.product + StringLookup.getDecodedStringCached("39752") + this.title + StringLookup.getDecodedStringCached("39753") + this.amountFormatted + StringLookup.getDecodedStringCached("39754") + this.total + StringLookup.getDecodedStringCached("39755") + this.status + StringLookup.getDecodedStringCached("39756") + this.statusTitle + StringLookup.getDecodedStringCached("39757") + this.timestampFormatted + StringLookup.getDecodedStringCached("39758") + this.selfHref + StringLookup.getDecodedStringCached("39759") + this.createdAt + StringLookup.getDecodedStringCached("39760") + this.transactionNumber + StringLookup.getDecodedStringCached("39761") + this.referenceNumber + StringLookup.getDecodedStringCached("39762") + this.phoneNumber + StringLookup.getDecodedStringCached("39763") + this.type + StringLookup.getDecodedStringCached("39764") + this.userId + StringLookup.getDecodedStringCached("39765") + this.notes + ")"
    }
}
