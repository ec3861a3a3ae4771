/*
 * Requests tenor options for a purchase through PaymentApi.
 */
package unnamed

import app.payment.model2.ProductPurchaseRequest
import app.strings.StringDecoder

/**
 * Builds a fresh Retrofit client on every call instead of using an ApiHolder; the five purchase
 * fields go unchanged under decoded keys.
 */
suspend fun requestTenor(paymentDetails: ProductPurchaseRequest) = ApiClient.createRetrofit()
        .create(PaymentApi::class.java)
        .fetchTenor(
            mapOf(
                StringDecoder.getDecodedStringCached("79283") to paymentDetails.merchantCode,
                StringDecoder.getDecodedStringCached("79284") to paymentDetails.goodsCode,
                StringDecoder.getDecodedStringCached("79285") to paymentDetails.phoneNumber,
                StringDecoder.getDecodedStringCached("79286") to paymentDetails.amount,
                StringDecoder.getDecodedStringCached("79287") to paymentDetails.transType
            )
        )
