/*
 * Builds fresh File paths for four image kinds, each in its own subfolder of the app's private
 * files directory and named by the current time. Each getter makes its folder before returning but
 * leaves the file itself uncreated for the caller to write.
 */
package app.core.io

import android.content.Context
import android.os.Environment

import app.strings.StringDecoder

import java.io.File

import javax.inject.Inject

class ImageFileHelper @Inject constructor() {

    /**
     * mkdirs also creates missing parent folders; its result is not checked.
     */
    private fun ensureDirectory(dir: File){
        if(dir.exists().not()){
            dir.mkdirs()
        }
    }

    fun getNewAdditionalFile(context: Context): File {
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES+ StringDecoder.getDecodedString("59070"))
        ensureDirectory(dir)
        // Names use epoch milliseconds, so two calls in the same millisecond return the same path.
        val nameFile = System.currentTimeMillis().toString() + StringDecoder.getDecodedString("59071")
        return File(dir, nameFile)
    }

    /**
     * Same steps as getNewAdditionalFile, with its own folder and name suffix.
     */
    fun getNewIdentityFile(context: Context): File {
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES+ StringDecoder.getDecodedString("59073"))
        ensureDirectory(dir)
        val nameFile = System.currentTimeMillis().toString() + StringDecoder.getDecodedString("59074")
        return File(dir, nameFile)
    }

    fun getNewSelfieFile(context: Context): File {
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES+ StringDecoder.getDecodedString("59076"))
        ensureDirectory(dir)
        val nameFile = System.currentTimeMillis().toString() + StringDecoder.getDecodedString("59077")
        return File(dir, nameFile)
    }

    fun getNewSignatureFile(context: Context): File {
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES+ StringDecoder.getDecodedString("59079"))
        ensureDirectory(dir)
        val nameFile = System.currentTimeMillis().toString() + StringDecoder.getDecodedString("59080")
        return File(dir, nameFile)
    }
}
