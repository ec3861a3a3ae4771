/*
 * Groups the required fields of a product purchase; the amount is a string.
 */
package app.payment.model2

data class ProductPurchaseRequest(
    val merchantCode: String,

    val goodsCode: String,
    val phoneNumber: String,
    val amount: String,
    val transType: String,

)
