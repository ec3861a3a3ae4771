package sdk.mobile.core.model

/** Which account (app id of the SDK instance) a result or a callback belongs to. */
data class AccountMeta(val appId: String)
