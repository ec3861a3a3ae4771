/*
 * Requests a paylater payment URL and reports the outcome through the params' LiveData. A usable
 * URL posts a redirect event with the URL, id and transaction number. Any other returned
 * transaction posts an empty error event.
 */
package unnamed

import app.api.model.Event
import app.paylater.payment.PaylaterRedirect
import app.payment.model2.PaylaterTransaction
import app.strings.StringDecoder

internal suspend fun fetchPaylaterUrl(
    dataSource: RemoteDataSource?,
    paylaterParams: PaylaterParams,
    paylaterPrefPath: String
) {
    // merchantId is sent as partner and orderId as trxId. A null dataSource or a null result posts
    // nothing, so observers get neither a redirect nor an error.
    val paylaterTransaction: PaylaterTransaction? = dataSource?.requestPaylaterUrl(
        configFlag = paylaterPrefPath,
        partner = paylaterParams.merchantId,
        trxId = paylaterParams.orderId,
        amount = paylaterParams.amount,
        terminalId = paylaterParams.terminalId,
        prodCode = paylaterParams.productCode,
        channel = paylaterParams.channel,
        description = paylaterParams.description
    )

    if (paylaterTransaction != null) {
        val paylaterWebUrl = paylaterTransaction.paylaterWebUrl
        // A URL counts as usable only when it is non-null, non-empty and different from one fixed
        // string.
        if (
            paylaterWebUrl != null && paylaterWebUrl.isNotEmpty()
            && paylaterTransaction.paylaterWebUrl != StringDecoder.getDecodedStringCached("78489")
        ) {
            (paylaterParams.redirectLiveData.value).setValue(
                Event(
                    data = PaylaterRedirect(
                        paylaterUrl = paylaterWebUrl.toString(),
                        paylaterId = paylaterTransaction.id.toString(),
                        paylaterTrxId = paylaterTransaction.getTransactionNumber()
                    )
                )
            )
        } else {
            (paylaterParams.errorLiveData.value).setValue(Event())
        }
    }
}
