/*
 * Titles and hints a biller gives its product and period dropdowns.
 */
package app2.app.features.payment.domain.content

interface ProductDropdownContent {
    val title: String
    val periodTitle: String
    val hint: String
    val periodHint: String
}
