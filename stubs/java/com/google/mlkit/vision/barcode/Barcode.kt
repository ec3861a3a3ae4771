// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, whose detector runs natively on a device):
// one code found in an image.
package com.google.mlkit.vision.barcode

import android.graphics.Rect

class Barcode @JvmOverloads constructor(
    val rawValue: String?,
    val format: Int = FORMAT_QR_CODE,
    val valueType: Int = TYPE_TEXT,
    val displayValue: String? = rawValue,
    val boundingBox: Rect? = Rect(),
) {
    companion object {
        const val FORMAT_AZTEC = 4096
        const val FORMAT_QR_CODE = 256
        const val TYPE_TEXT = 7
    }
}
