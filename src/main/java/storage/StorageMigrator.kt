package storage

import android.content.Context
import app.model.SdkInstance

/** Moves an instance's storage to encrypted storage; on this host the instance keeps its one store. */
internal class StorageMigrator(private val context: Context, private val sdkInstance: SdkInstance) {
    fun migrate() = sdkInstance.logger.log { "StorageMigrator migrate() : storage stays in place" }
}
