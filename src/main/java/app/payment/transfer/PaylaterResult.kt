package app.payment.transfer

import java.io.Serializable

/** What a PayLater screen of the SDK hands back to the screen before it (through its saved state). */
data class PaylaterResult(val eventCode: EventCode) : Serializable
