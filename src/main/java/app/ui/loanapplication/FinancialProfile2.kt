/*
 * Holds eight ItemData lists for a financial profile. toString places a label before each field,
 * in declaration order, and ends with a literal ")". Each label comes from StringDecoder's cached
 * lookup by numeric key.
 */
package app.ui.loanapplication

import app.strings.StringDecoder

data class FinancialProfile2(
    val purposeOfOpeningAnAccount: List<ItemData>,
    val sourceOfFunds: List<ItemData>,
    val monthlyIncome: List<ItemData>,
    val expectedIncoming: List<ItemData>,
    val expectedOutgoing: List<ItemData>,
    val occupation: List<ItemData>,
    var jobPosition: List<ItemData>,
    val industry: List<ItemData>,
) {
    override fun toString(): String {
        // Each key is paired with the field that follows it, so swapping keys or fields here
        // mislabels the output.
        return "${StringDecoder.getDecodedStringCached("35779")}$purposeOfOpeningAnAccount${StringDecoder.getDecodedStringCached("35780")}$sourceOfFunds${StringDecoder.getDecodedStringCached("35781")}$monthlyIncome${StringDecoder.getDecodedStringCached("35782")}$expectedIncoming${StringDecoder.getDecodedStringCached("35783")}$expectedOutgoing${StringDecoder.getDecodedStringCached("35784")}$occupation${StringDecoder.getDecodedStringCached("35785")}$jobPosition${StringDecoder.getDecodedStringCached("35786")}$industry)"
    }
}
