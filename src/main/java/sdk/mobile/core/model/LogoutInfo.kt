package sdk.mobile.core.model

/** Handed to the logout listeners once the user has been logged out. */
data class LogoutInfo(val accountMeta: AccountMeta)
