/*
 * Injectable wrappers over Android bitmap, matrix and EXIF calls, plus helpers that decode a
 * bitmap from a URL or local file path.
 */
package app.di.core.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

class BitmapUtils @Inject constructor() {
    fun createScaledBitmap(image: Bitmap, newWidth: Int, newHeight: Int, filter: Boolean): Bitmap =
        Bitmap.createScaledBitmap(image, newWidth, newHeight, filter)

    /**
     * Throws when the stream can't be decoded, unlike getBitmapFromUrl, which returns null.
     */
    fun decodeStream(inputStream: InputStream): Bitmap = BitmapFactory.decodeStream(inputStream)!!

    /**
     * Reads only the URI's path, so it must name a local file; a URI without a path throws.
     */
    fun getExifInterface(uri: Uri): ExifInterface =
        ExifInterface(uri.path!!)

    fun getMatrixInstance(): Matrix = Matrix()

    /**
     * Copies the whole source through the matrix; the output size follows the transformed bounds.
     */
    fun rotateBitmap(source: Bitmap, matrix: Matrix, filter: Boolean):
            Bitmap = Bitmap.createBitmap(
        source,
        0,
        0,
        source.width,
        source.height,
        matrix,
        filter
    )

    /**
     * Returns null for a null or malformed URL, a failed connection or undecodable data; errors
     * are printed, not thrown.
     */
    fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageUrl)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.getInputStream()
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Disconnects even when reading fails, before the outer catch runs.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun getBitmapFromUri(imageUri: String): Bitmap = BitmapFactory.decodeFile(imageUri)
}
