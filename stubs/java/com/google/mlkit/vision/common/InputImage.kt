// Stand-in for ML Kit's InputImage (com.google.mlkit:barcode-scanning, whose detector runs natively on a device):
// the image handed to a detector, with its size and rotation.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.BitmapFactory
import android.media.Image
import android.net.Uri
import java.io.IOException

class InputImage private constructor(val width: Int, val height: Int, val rotationDegrees: Int) {

    companion object {
        /** Reads the picture's size from the file; a file that cannot be opened throws IOException. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
            stream.use { BitmapFactory.decodeStream(it, null, bounds) }
            return InputImage(bounds.outWidth.coerceAtLeast(0), bounds.outHeight.coerceAtLeast(0), 0)
        }

        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage =
            InputImage(image.width, image.height, rotationDegrees)
    }
}
