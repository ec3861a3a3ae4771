/*
 * Pairs an event code with optional transaction data, serializable for saved state.
 */
package app.payment.transfer

import java.io.Serializable

data class EventWrapper(
    var eventCode: EventCode,
    var data: TransactionData? = null
): Serializable
