/*
 * Describes one pay-later payment, including partner, tenor and reference; every field is
 * nullable, so readers must handle missing values.
 */
package app.payment.model2

data class PaylaterPayment(
    var id: String?,
    var paymentMethod: String?,
    var amount: Double?,
    var paylaterPartnerName: String?,
    var tenorDays: String?,
    var tenor: String?,
    var referenceId: String?
)
