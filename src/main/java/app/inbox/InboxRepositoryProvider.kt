/*
 * Hands out one message repository per SDK instance, cached in a process-wide concurrent map keyed
 * by instance id. A lock-free lookup is tried first. On a miss, a lock on the class guards the
 * check-and-create step, so concurrent callers for the same id end up with the same repository.
 */
package app.inbox

import android.content.Context
import app.device.id.ContextUtils
import app.inbox.repository.MessageRepositoryDelegate
import app.inbox.repository.local.DatabaseMessageRepository
import app.model.SdkInstance
import sdk.core.instance.CoreSdkHelper
import java.util.concurrent.ConcurrentHashMap

object InboxRepositoryProvider {

    private val repositoryMap: MutableMap<String, MessageRepositoryDelegate> = ConcurrentHashMap()

    fun getRepositoryForInstance(
        context: Context,
        sdkInstance: SdkInstance
    ): MessageRepositoryDelegate {
        // Switched to the application context before building anything, because the repository is
        // kept in the map after this call returns.
        val appContext = ContextUtils.getApplicationContext(context)

        return repositoryMap[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            InboxRepositoryProvider::class.java
        ) {
            // Checks the map again under the lock, because another thread may have stored a
            // repository between the first lookup and taking the lock.
            val repository = repositoryMap[sdkInstance.instanceMeta.instanceId]
                ?: MessageRepositoryDelegate(
                    DatabaseMessageRepository(
                        appContext,
                        CoreSdkHelper.getDataAccessor(
                            appContext, sdkInstance
                        ),
                        sdkInstance
                    )
                )

            // Also runs when the entry already existed, which just stores the same object again.
            repositoryMap[sdkInstance.instanceMeta.instanceId] = repository

            return@synchronized repository
        }
    }
}
