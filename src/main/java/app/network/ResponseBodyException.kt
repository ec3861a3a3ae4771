/*
 * IOException subtype that requires a non-null BillerPricesResponse alongside its message.
 */
package app.network

import app.payment.model4.BillerPricesResponse
import java.io.IOException

class ResponseBodyException(message: String, val body: BillerPricesResponse) : IOException(message)
