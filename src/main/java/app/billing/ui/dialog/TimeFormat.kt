package app.billing.ui.dialog

import app.strings.StringDecoder

// Under an hour the minutes part is shown, otherwise the hours, whole days included; each is counted plus one.
fun Long.formatSeconds(): String {
    // For 5400 seconds: 5400 / 3600 + 1 = 2.
    val days: Long = this / 3_600 + 1
    val daysPart = "$days" + StringDecoder.decode("59137")
    return if (this < 3600) {
        // For 90 seconds: 90 / 60 + 1 = 2.
        val hours: Long = (this % 3_600) / 60 + 1
        "$hours" + StringDecoder.decode("59138")
    } else daysPart
}
