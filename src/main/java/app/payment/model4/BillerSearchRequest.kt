/*
 * Carries the optional search parameters for a biller lookup as seven nullable strings. Moshi
 * converts it to and from JSON through a generated adapter. Every parameter starts from the same
 * StringLookup value unless the caller supplies one. equals, hashCode and toString cover all seven
 * fields.
 */
package app.payment.model4

import app.strings.StringLookup

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses an adapter generated at compile time from the primary
 * constructor, so the property names are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class BillerSearchRequest(
    var beneficiaryNumber: String? = StringLookup.getDecodedStringCached("16966"),
    var providerCode: String? = StringLookup.getDecodedStringCached("16966"),
    var productCategoryCode: String? = StringLookup.getDecodedStringCached("16966"),
    var type: String? = StringLookup.getDecodedStringCached("16966"),
    var page: String? = StringLookup.getDecodedStringCached("16966"),
    var sort: String? = StringLookup.getDecodedStringCached("16966"),
    var name: String? = StringLookup.getDecodedStringCached("16966")
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is BillerSearchRequest) return false;

        // Fields are compared one by one. Two null values count as equal, but null never equals a
        // non-null default.
        if (this.beneficiaryNumber != other.beneficiaryNumber) return false;
        if (this.providerCode != other.providerCode) return false;
        if (this.productCategoryCode != other.productCategoryCode) return false;
        if (this.type != other.type) return false;
        if (this.page != other.page) return false;
        if (this.sort != other.sort) return false;
        if (this.name != other.name) return false;

        return true;
    }

    override fun hashCode(): Int {
        // Starts at 0 when beneficiaryNumber is null. For example, an instance with all seven
        // fields null hashes to 0.
        var result = beneficiaryNumber?.hashCode() ?: 0;

        result = 31 * result + (providerCode?.hashCode() ?: 0);
        result = 31 * result + (productCategoryCode?.hashCode() ?: 0);
        result = 31 * result + (type?.hashCode() ?: 0);
        result = 31 * result + (page?.hashCode() ?: 0);
        result = 31 * result + (sort?.hashCode() ?: 0);
        result = 31 * result + (name?.hashCode() ?: 0);

        return result;
    }

    /**
     * Interleaves looked-up label text with each parameter's value, printing null ones as "null".
     */
    override fun toString() = "${StringLookup.getDecodedStringCached("16967")}${beneficiaryNumber}${StringLookup.getDecodedStringCached("16968")}${providerCode}${StringLookup.getDecodedStringCached("16969")}${productCategoryCode}${StringLookup.getDecodedStringCached("16970")}${type}${StringLookup.getDecodedStringCached("16971")}${page}${StringLookup.getDecodedStringCached("16972")}${sort}${StringLookup.getDecodedStringCached("16973")}${name})"
}
