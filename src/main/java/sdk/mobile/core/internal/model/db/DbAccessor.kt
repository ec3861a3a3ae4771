package sdk.mobile.core.internal.model.db

import sdk.platform.core.instance.storage.preference.PreferenceStorage
import storage.database.DatabaseAdapter

/** One instance's storage: its preferences, its key-value store and its database. */
class DbAccessor(
    val preference: PreferenceStorage,
    val dbAdapter: DatabaseAdapter,
    val keyValueStore: KeyValueStore = KeyValueStore(dbAdapter),
)
