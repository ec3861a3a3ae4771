package com.sdk.core.model.user.registration

/** Whether a user registration call worked. */
enum class ResultStatus { SUCCESS, FAILURE }
