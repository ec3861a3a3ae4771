/*
 * Stores and reads campaign images as files on disk, one directory per campaign, with each file
 * named from a hash of the image URL via toHashedFileName. Every method hashes the URL first, then
 * hands that name to FileCleaner to check, locate or write the file, and reads decode the file
 * into a Bitmap. getImageFromUrl and isImageExist catch any Throwable, log it and return null or
 * false instead of throwing.
 */
package inapp.image.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.model.SdkInstance
import app.strings.StringLookup
import app.utils.toHashedFileName
import storage.FileCleaner
import java.security.NoSuchAlgorithmException

internal class ImageCache(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = StringLookup.getDecodedStringCached("89749")

    private val fileManager = FileCleaner(context, sdkInstance)

    fun getImageFromUrl(campaignId: String, imageUrl: String): Bitmap? {
        return try {
            val fileName = imageUrl.toHashedFileName()
            // Checking existence first means an image that was never saved returns null without
            // any attempt to decode a missing path.
            if (fileManager.fileExistsInDirectory(campaignId, fileName)) {
                BitmapFactory.decodeFile(fileManager.getPathForFile(campaignId, fileName))
            } else null
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                tag + StringLookup.getDecodedStringCached("89570")
            }
            null
        }
    }

    fun isImageExist(campaignId: String, imageUrl: String): Boolean {
        return try {
            val fileName = imageUrl.toHashedFileName()
            fileManager.fileExistsInDirectory(campaignId, fileName)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                tag + StringLookup.getDecodedStringCached("89613")
            }
            false
        }
    }

    fun saveImage(directoryName: String, imageUrl: String, image: Bitmap): Boolean {
        return try {
            val fileName = imageUrl.toHashedFileName()
            fileManager.saveImageFile(directoryName, fileName, image)
            // Success is judged by the file being present after the write, and the lookups find it
            // only when given the same directory name and URL.
            fileManager.fileExistsInDirectory(directoryName, fileName)
        } catch (e: NoSuchAlgorithmException) {
            sdkInstance.logger.log(1, e) {
                tag + StringLookup.getDecodedStringCached("89637")
            }
            false
        }
    }
}
