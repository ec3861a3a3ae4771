/*
 * Holds two private strings, named as a path separator and a subfolder, decoded when the object is
 * first accessed.
 */
package storage

import app.strings.StringDecoder

internal object StorageConstants {
    private val FILE_PATH_SEPARATOR = StringDecoder.getDecodedStringCached("81692")
    private val MOENGAGE_SUBFOLDER = StringDecoder.getDecodedStringCached("81693")
}
