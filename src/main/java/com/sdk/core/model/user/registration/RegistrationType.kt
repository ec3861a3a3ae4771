package com.sdk.core.model.user.registration

/** Which user registration call a result belongs to. */
enum class RegistrationType {
    REGISTER,
    UNREGISTER
}
