package app.sdk.config2.listener

import com.sdk.core.model.user.registration.RegistrationData

/** Told how registering or unregistering the user ended. */
fun interface RegistrationListener {
    fun onComplete(registrationData: RegistrationData)
}
