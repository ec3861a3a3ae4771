package com.sdk.core.model.user.registration

/** Why a registration or unregistration ended as it did. */
enum class RegistrationReason {
    REGISTERED,
    UNREGISTERED,
    INVALID_DATA,
    USER_NOT_REGISTERED,
    FLOW_NOT_ENABLED,
    SDK_OR_ACCOUNT_DISABLED,
}
