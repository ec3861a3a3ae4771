/*
 * Holds the text, icon, beneficiary, product and period values for one bill as a data class. Its
 * toString replaces the generated form with labels fetched through StringLookup.
 */
package app.ui.banner

import app.strings.StringLookup

data class BillDetails(
    val iconUrl: String,
    val title: String,
    val description: String,
    val actionText: String,
    val beneficiaryCategoryName: String,
    val beneficiarySubCategoryName: String,
    val beneficiaryNumber: String,
    val productCode: String,
    val productCategoryName: String,
    val periodStart: String?,
    val periodEnd: String?,
    val productName: String,
    val providerName: String,
    val productType: String
) {
    /**
     * Each field follows its own looked-up label in declaration order, and a literal parenthesis
     * closes the result.
     */
    override fun toString(): String {
        return StringLookup.lookup("45557") + iconUrl + StringLookup.lookup("45558") + title +
            StringLookup.lookup("45559") + description + StringLookup.lookup("45560") + actionText +
            StringLookup.lookup("45561") + beneficiaryCategoryName + StringLookup.lookup("45562") +
            beneficiarySubCategoryName + StringLookup.lookup("45563") + beneficiaryNumber +
            StringLookup.lookup("45564") + productCode + StringLookup.lookup("45565") + productCategoryName +
            StringLookup.lookup("45566") + periodStart + StringLookup.lookup("45567") + periodEnd +
            StringLookup.lookup("45568") + productName + StringLookup.lookup("45569") + providerName +
            StringLookup.lookup("45570") + productType + ")"
    }
}
