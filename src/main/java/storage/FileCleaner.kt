/*
 * Places each instance's files under a root of its own named by instance id, one subdirectory per
 * directoryName, and removes them all at once.
 */
package storage

import android.content.Context
import android.graphics.Bitmap
import app.model.SdkInstance
import java.io.File
import java.io.FileOutputStream

/** The files one SDK instance keeps (campaign images, by campaign directory) under the app's files. */
class FileCleaner(context: Context, sdkInstance: SdkInstance) {

    private val root = File(context.filesDir, "sdk_files_" + sdkInstance.instanceMeta.instanceId)

    /**
     * Neither lookup creates any directory.
     */
    fun fileExistsInDirectory(directoryName: String, fileName: String): Boolean = File(File(root, directoryName), fileName).exists()

    fun getPathForFile(directoryName: String, fileName: String): String = File(File(root, directoryName), fileName).absolutePath

    fun saveImageFile(directoryName: String, fileName: String, image: Bitmap) {
        // mkdirs creates the root as well, so saving works again after clearFiles; a file of the
        // same name is overwritten.
        val directory = File(root, directoryName).apply { mkdirs() }
        FileOutputStream(File(directory, fileName)).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun clearFiles() {
        root.deleteRecursively()
    }
}
