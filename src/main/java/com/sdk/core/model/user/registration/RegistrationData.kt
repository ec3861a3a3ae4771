package com.sdk.core.model.user.registration

import sdk.mobile.core.model.AccountMeta

/** The outcome of registering or unregistering a user, handed to the app's listener. */
data class RegistrationData(
    val accountMeta: AccountMeta,
    val type: RegistrationType,
    val reason: RegistrationReason,
    val result: ResultStatus,
)
