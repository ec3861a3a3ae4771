package app.model

/** Whether an instance's stored data was written encrypted; kept by its ordinal. */
enum class StorageEncryptionState { NON_ENCRYPTED, ENCRYPTED }
