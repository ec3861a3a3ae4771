/*
 * Image, texts and confirm label that a bottom sheet is built from.
 */
package app2.app.features.payment.domain.content

interface BottomSheetProperties {
    val imageValue: Int
    val title: String
    val message: String
    val buttonConfirmTitle: String
}
