package com.sdk.core.model.user.deletion

import sdk.mobile.core.model.AccountMeta

/** The outcome of deleting the user's data on the SDK's server. */
data class UserDeletionData(val accountMeta: AccountMeta, val isSuccess: Boolean)
