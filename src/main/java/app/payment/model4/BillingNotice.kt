/*
 * Holds one billing notice read from JSON through Moshi: each constructor property carries a @Json
 * name that ties it to one JSON key, and every value is kept as a nullable String, amounts and
 * dates included, so any arithmetic or date handling must parse the text first. The class has no
 * logic apart from a hand-written toString that joins a looked-up label with each property in
 * turn. Adding a property therefore means adding its annotated parameter and, separately, its
 * label and value to toString.
 */
package app.payment.model4

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * Because every parameter defaults to null, an instance can be built with no arguments, and a
 * property that is never supplied stays null. As a data class, the generated equals, hashCode,
 * copy and componentN functions cover all 35 constructor properties, but the generated toString is
 * replaced below. vcaCode is the only var, so it alone can be reassigned after construction; the
 * other 34 properties are fixed once built. Two notices compare equal only when all 35 strings
 * match, and null counts as a value, so a notice with a null vheader differs from one with an
 * empty vheader.
 */
data class BillingNotice(
    @Json(name = "vca_code")
    var vcaCode: String? = null,

    @Json(name = "valamat")
    val vAlamat: String? = null,

    @Json(name = "vjenis_pelanggan")
    val vjenisPelanggan: String? = null,

    @Json(name = "vkode_cabang")
    val vkodeCabang: String? = null,

    @Json(name = "vjatuh_tempo")
    val vjatuhTempo: String? = null,

    @Json(name = "vpokok_hutang")
    val vpokokHutang: String? = null,

    @Json(name = "vbunga")
    val vbunga: String? = null,

    @Json(name = "vdenda_tawidh")
    val vdendaTawidh: String? = null,

    @Json(name = "vbtagih")
    val vbtagih: String? = null,

    @Json(name = "vtazir")
    val vtazir: String? = null,

    @Json(name = "vplatform")
    val vplatform: String? = null,

    @Json(name = "vinstall_amt")
    val vinstallAmt: String? = null,

    @Json(name = "vbranch_name")
    val vbranchName: String? = null,

    @Json(name = "vcompany_code")
    val vcompanyCode: String? = null,

    @Json(name = "vcompany_name")
    val vcompanyName: String? = null,

    @Json(name = "vtop")
    val vtop: String? = null,

    @Json(name = "vouts_denda_tawidh")
    val voutsDendaTawidh: String? = null,

    @Json(name = "vouts_btagih")
    val voutsBtagih: String? = null,

    @Json(name = "vouts_tazir")
    val voutsTazir: String? = null,

    @Json(name = "vheader")
    val vheader: String? = null,

    @Json(name = "vfooter")
    val vfooter: String? = null,

    @Json(name = "vLBLccontract")
    val vLBLccontract: String? = null,

    @Json(name = "vLBLnama")
    val vLBLnama: String? = null,

    @Json(name = "vLBLno_tagihan")
    val vLBLnoTagihan: String? = null,

    @Json(name = "vLBLjatuh_tempo")
    val vLBLjatuhTempo: String? = null,

    @Json(name = "vLBLtagihan")
    val vLBLtagihan: String? = null,

    @Json(name = "vLBLdenda_tawidh")
    val vLBLdendaTawidh: String? = null,

    @Json(name = "vLBLbtagih")
    val vLBLbtagih: String? = null,

    @Json(name = "vLBLtazir")
    val vLBLtazir: String? = null,

    @Json(name = "vLBLinstall_amt")
    val vLBLinstallAmt: String? = null,

    @Json(name = "vLBLtop")
    val vLBLtop: String? = null,

    @Json(name = "vLBLouts_denda_tawidh")
    val vLBLoutsDendaTawidh: String? = null,

    @Json(name = "vLBLouts_btagih")
    val vLBLoutsBtagih: String? = null,

    @Json(name = "vLBLouts_tazir")
    val vLBLoutsTazir: String? = null,

    @Json(name = "vTransactionNumber")
    val vTransactionNumber: String? = null
) {

    // Field labels are looked up from the app's string table.
    override fun toString(): String {
        // Builds the text by alternating a label with a property value. The lookup keys run
        // consecutively from 18916 to 18950, one key per property in declaration order, and a
        // literal ")" closes the string. Inserting or reordering a property means shifting this
        // pairing by hand, or later labels will sit beside the wrong values. String concatenation
        // prints a null property as the four characters null instead of failing. For example, with
        // vcaCode null, the first label is followed directly by the text null and then the label
        // from key 18917. Each call performs all 35 lookups.
        return StringLookup.getDecodedStringCached("18916") +
                vcaCode +
                StringLookup.getDecodedStringCached("18917") +
                vAlamat +
                StringLookup.getDecodedStringCached("18918") +
                vjenisPelanggan +
                StringLookup.getDecodedStringCached("18919") +
                vkodeCabang +
                StringLookup.getDecodedStringCached("18920") +
                vjatuhTempo +
                StringLookup.getDecodedStringCached("18921") +
                vpokokHutang +
                StringLookup.getDecodedStringCached("18922") +
                vbunga +
                StringLookup.getDecodedStringCached("18923") +
                vdendaTawidh +
                StringLookup.getDecodedStringCached("18924") +
                vbtagih +
                StringLookup.getDecodedStringCached("18925") +
                vtazir +
                StringLookup.getDecodedStringCached("18926") +
                vplatform +
                StringLookup.getDecodedStringCached("18927") +
                vinstallAmt +
                StringLookup.getDecodedStringCached("18928") +
                vbranchName +
                StringLookup.getDecodedStringCached("18929") +
                vcompanyCode +
                StringLookup.getDecodedStringCached("18930") +
                vcompanyName +
                StringLookup.getDecodedStringCached("18931") +
                vtop +
                StringLookup.getDecodedStringCached("18932") +
                voutsDendaTawidh +
                StringLookup.getDecodedStringCached("18933") +
                voutsBtagih +
                StringLookup.getDecodedStringCached("18934") +
                voutsTazir +
                StringLookup.getDecodedStringCached("18935") +
                vheader +
                StringLookup.getDecodedStringCached("18936") +
                vfooter +
                StringLookup.getDecodedStringCached("18937") +
                vLBLccontract +
                StringLookup.getDecodedStringCached("18938") +
                vLBLnama +
                StringLookup.getDecodedStringCached("18939") +
                vLBLnoTagihan +
                StringLookup.getDecodedStringCached("18940") +
                vLBLjatuhTempo +
                StringLookup.getDecodedStringCached("18941") +
                vLBLtagihan +
                StringLookup.getDecodedStringCached("18942") +
                vLBLdendaTawidh +
                StringLookup.getDecodedStringCached("18943") +
                vLBLbtagih +
                StringLookup.getDecodedStringCached("18944") +
                vLBLtazir +
                StringLookup.getDecodedStringCached("18945") +
                vLBLinstallAmt +
                StringLookup.getDecodedStringCached("18946") +
                vLBLtop +
                StringLookup.getDecodedStringCached("18947") +
                vLBLoutsDendaTawidh +
                StringLookup.getDecodedStringCached("18948") +
                vLBLoutsBtagih +
                StringLookup.getDecodedStringCached("18949") +
                vLBLoutsTazir +
                StringLookup.getDecodedStringCached("18950") +
                vTransactionNumber +
                ")"
    }
}
