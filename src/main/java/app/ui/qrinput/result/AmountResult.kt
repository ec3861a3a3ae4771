/*
 * Holds a status flag, the amount as text and a PromoCard. All fields are mutable, and toString
 * joins them with decoded labels.
 */
package app.ui.qrinput.result

import app.strings.StringDecoder
import app.ui.payment.qr.PromoCard

data class AmountResult(var status: Boolean, var amount: String, var data: PromoCard) {
    public override fun toString(): String {
        return StringDecoder.getDecodedStringCached("54595") + status + StringDecoder.getDecodedStringCached("54596") + amount + StringDecoder.getDecodedStringCached("54597") + data + ")"
    }
}
