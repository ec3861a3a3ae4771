package storage

import android.content.Context
import app.model.SdkInstance

/**
 * Turns an instance's storage encryption off. Its data stays in the instance's one store (no
 * encrypted copy is kept on this host), so only the change is logged.
 */
internal object StorageEncryptionDisabler {
    fun disableEncryption(context: Context, sdkInstance: SdkInstance) =
        sdkInstance.logger.log { "StorageEncryptionDisabler disableEncryption() : storage stays in place" }
}
