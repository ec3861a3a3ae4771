/*
 * Writes and reads a per-app storage encryption state in common shared preferences, under a key
 * built from a decoded prefix joined with the app id.
 */
package core.data.response

import android.content.Context
import app.strings.StringDecoder
import app.model.StorageEncryptionState
import storage.DataAccessorRegistry

internal class StorageEncryptionStore {

    internal fun storeStorageEncryptionState(context: Context, appId: String, storageEncryptionState: StorageEncryptionState) {
        DataAccessorRegistry.getCommonSharedPreferenceAccessor(context).putInt(StringDecoder.decode("82123") + appId, storageEncryptionState.ordinal)
    }

    internal fun getStorageEncryptionState(context: Context, appId: String): StorageEncryptionState {
        // Values are enum ordinals, so reordering the enum constants changes what a stored number
        // reads as. An unset key yields NON_ENCRYPTED.
        return StorageEncryptionState.values()[DataAccessorRegistry.getCommonSharedPreferenceAccessor(context)
                .getInt(StringDecoder.decode("82119") + appId, StorageEncryptionState.NON_ENCRYPTED.ordinal)]
    }
}
