package app.di.core.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View

import androidx.exifinterface.media.ExifInterface

import app.di.common.AppLogger
import app.core.io.ImageFileHelper
import app.strings.StringDecoder

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When no dispatcher is injected, readAndConvertImageToBase64 runs on Dispatchers.IO.
 */
class ImageConverter @Inject constructor(
    private val bitmapHelper: BitmapUtils,
    private val fileHelper: ImageFileHelper,
    private val dispatcher: CoroutineDispatcher? = null
) {

    /**
     * Only the three pure rotations map to degrees. Flipped, transposed and unknown orientations
     * return 0, so such images are not rotated.
     */
    private fun exifOrientationToDegrees(exifOrientation: Int): Int {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270
        }
        return 0
    }

    private fun getDispatcher(): CoroutineDispatcher {
        return dispatcher ?: Dispatchers.IO
    }

    /**
     * Capture the view to a bitmap.
     * @param view The view to capture.
     * @return The bitmap of the view.
     */
    private fun captureView(view: View): Bitmap {
        // createBitmap throws when width or height is 0, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // The background is drawn before the view so the content lands on top. Without one, white
        // replaces the new bitmap's empty pixels.
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE) // Or any default background color
        }

        view.draw(canvas)

        return bitmap
    }

    /**
     * Rotate the bitmap to 0 degrees based on the rotation correction and returns the base64 string
     */
    private fun rotateAndEncodeBase64(bm: Bitmap, orientation: Float): String {
        val m = bitmapHelper.getMatrixInstance()
        m.preRotate(orientation)
        val rotated = bitmapHelper.rotateBitmap(bm, m, true)
        val baos = ByteArrayOutputStream()
        return try {
            rotated.compress(Bitmap.CompressFormat.JPEG, 70, baos)
            val byteArrayImage = baos.toByteArray()
            Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
        } finally {
            baos.close()
            // Both the input and rotated bitmaps are recycled even on failure. When
            // convertImageToBase64 does not scale, the input is the caller's source bitmap, which
            // is then unusable.
            bm.recycle()
            rotated.recycle()
        }
    }

    /**
     * Converts a base64 string to a URI pointing to the identity file.
     *
     * @param base64String The base64 encoded string representing the image.
     * @return A URI pointing to the identity file.
     */
    fun convertBase64ToUriIdentity(base64String: String, context: Context): Uri {
        val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
        // decodeByteArray returns null for undecodable bytes, so the !! then throws. Malformed
        // Base64 throws in decode first.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        return convertBitmapToUriIdentity(bitmap!!, context)
    }

    /**
     * Saves the [Bitmap] as a PNG file and returns its URI.
     */
    fun convertBitmapToUriAdditional(bitmap: Bitmap, context: Context): Uri {
        val file = fileHelper.getNewAdditionalFile(context)
        FileOutputStream(file).use { outputStream ->
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
        return Uri.fromFile(file)
    }

    /**
     * Saves the [Bitmap] as a PNG file and returns its URI.
     */
    fun convertBitmapToUriIdentity(bitmap: Bitmap, context: Context): Uri {
        val file = fileHelper.getNewIdentityFile(context)
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
        return Uri.fromFile(file)
    }

    /**
     * Saves the [Bitmap] as a PNG file and returns its URI.
     */
    @Throws(IOException::class)
    fun convertBitmapToUriSelfie(bitmap: Bitmap, context: Context): Uri {
        val file = fileHelper.getNewSelfieFile(context)
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
        return Uri.fromFile(file)
    }

    /**
     * Resizes the bitmap to our parameters if the image's height is larger than 600.
     *
     * @param source Source image to be converted to Base64.
     * @param rotationCorrection Needed correction to rotate the image to 0 degrees.
     */
    fun convertImageToBase64(source: Bitmap, rotationCorrection: Float): String {
        var bitmap = source
        // Only taller images shrink, keeping aspect ratio: 1200x1800 gives ratio 3.0 and becomes
        // 400x600. The width is truncated, and the false flag skips filtering.
        if (source.height > 600) {
            val ratio = source.height / 600.0f
            bitmap = bitmapHelper.createScaledBitmap(source, (source.width / ratio).toInt(), 600, false)
        }
        val base64 = rotateAndEncodeBase64(bitmap, rotationCorrection)
        return base64.replace(StringDecoder.getDecodedString("58935"), StringDecoder.getDecodedString("58936"))
    }

    /**
     * Summarizes every pixel intensity to receive the mean across all pixels.
     *
     * @param sourceBitmap The image to be calculated on
     */
    fun countImageDarknessAverage(sourceBitmap: Bitmap): Int {
        val pixelCount = sourceBitmap.width * sourceBitmap.height

        AppLogger.d(StringDecoder.getDecodedString("58938") + pixelCount)
        val pixels = IntArray(pixelCount)
        AppLogger.d(StringDecoder.getDecodedString("58939") + pixels[0])
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.width, 0, 0, sourceBitmap.width, sourceBitmap.height)

        var intensitySum = 0f
        for (pixel in pixels) {
            // Alpha is ignored. A pixel of (30, 60, 90) adds 60, so the result lies in 0..255.
            val intensity = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)).toFloat() / 3
            intensitySum += intensity
        }

        return (intensitySum / pixelCount).roundToInt()
    }

    /**
     * Draws the given view to a [Bitmap], inserts it into the device's image
     * media store and returns its URI.
     *
     * @param view The view which will be converted to Bitmap.
     * @param context Context whose content resolver receives the image.
     */
    fun createBitmapUriFromView(context: Context, view: View): Uri {

        val bitmap = captureView(view)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // insertImage returns null when the insert fails, and parsing null throws.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap,
            StringDecoder.getDecodedString("58942") + System.currentTimeMillis(), StringDecoder.getDecodedString("58943")
        )
        return Uri.parse(path)
    }

    /**
     * Crops the input image to be the same as the view it's been shown on.
     *
     * @param sourceBitmap Input image that needs cropping
     * @param imageUri Used for the image's exif
     * @param guidelineView View which the image will be cropped to
     * @param parentView Parent of the [guidelineView]
     */
    fun cropImage(
        sourceBitmap: Bitmap,
        imageUri: Uri,
        guidelineView: View,
        parentView: View,
        scaleHeight: Float
    ): Bitmap {

        // Sizes and offsets are fractions of the parent, and the offsets assume the guideline is
        // centred. Parent 1000x2000 and guideline 800x1000 give width 0.8, height 0.5, left 0.1,
        // top 0.25.
        val resultHeight = guidelineView.measuredHeight.toFloat() / parentView.measuredHeight
        val resultWidth = guidelineView.measuredWidth.toFloat() / parentView.measuredWidth
        val topOffset =
            (parentView.measuredHeight - guidelineView.measuredHeight) / (parentView.measuredHeight * 2f)
        val leftOffset = (parentView.measuredWidth - guidelineView.measuredWidth) / (parentView.measuredWidth * 2f)

        return cropImageBitmap(
            sourceBitmap,
            imageUri,
            resultWidth,
            resultHeight,
            topOffset,
            leftOffset,
            scaleHeight
        )
    }

    /**
     * Crops the image based on the result size, top offset and left offset of crop.
     *
     * @param sourceBitmap Source image to be cropped
     * @param fileUri Used for rotation correction of the image
     * @param resultWidth Cropped result width
     * @param resultHeight Cropped result height
     * @param topOffset Image crop point to top of the image
     * @param leftOffset Image crop point to left of the image
     */
    fun cropImageBitmap(
        sourceBitmap: Bitmap,
        fileUri: Uri,
        resultWidth: Float = 0f,
        resultHeight: Float = 0f,
        topOffset: Float = 0f,
        leftOffset: Float = 0f,
        scaleHeight: Float = 1.5f
    ): Bitmap {

        val exif = bitmapHelper.getExifInterface(fileUri)
        val m = bitmapHelper.getMatrixInstance()
        m.preRotate(getRotationInDegrees(exif))

        val rotated = bitmapHelper.rotateBitmap(sourceBitmap, m, true)
        // 0f keeps the full rotated dimension. Height is also multiplied by scaleHeight: rotated
        // height 2000, resultHeight 0.5, scaleHeight 1.5 gives 1000 * 1.5 = 1500.
        val width = if (resultWidth == 0f) {
            rotated.width // Sets the width to the source image's width
        } else {
            (rotated.width * resultWidth).toInt()
        }
        val height = if (resultHeight == 0f) {
            rotated.height // Sets the height to the source image's height
        } else {
            (rotated.height * resultHeight * scaleHeight).toInt()
        }

        val left = rotated.width * leftOffset
        val top = rotated.height * topOffset

        // RGB_565 has no alpha channel and uses half the memory of ARGB_8888.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(result)
        // Drawing at the negated offsets puts point (left, top) of the rotated image at the
        // result's origin.
        canvas.drawBitmap(rotated, -left, -top, Paint())

        return result
    }

    /**
     * When the orientation attribute is absent, the ORIENTATION_NORMAL default yields 0 degrees.
     */
    fun getRotationInDegrees(exif: ExifInterface): Float {
        return exifOrientationToDegrees(
            exif.getAttributeInt(
                StringDecoder.getDecodedString("58953"),
                ExifInterface.ORIENTATION_NORMAL
            )
        ).toFloat()
    }

    suspend fun readAndConvertImageToBase64(contentResolver: ContentResolver, fileUri: Uri): String {
        return withContext(getDispatcher()) {

            val exif = bitmapHelper.getExifInterface(fileUri)
            // openInputStream can return null, which the !! turns into an exception. EXIF is read
            // from the same URI separately from the pixel stream.
            val fileStream = contentResolver.openInputStream(fileUri)!!
            val base64 = try {
                val bitmap = bitmapHelper.decodeStream(fileStream)
                // The decoded bitmap is recycled inside convertImageToBase64.
                convertImageToBase64(bitmap, getRotationInDegrees(exif))
            } finally {
                fileStream.close()
            }

            base64
        }
    }

}
