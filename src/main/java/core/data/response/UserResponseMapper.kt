/*
 * Converts parsed deletion and registration results into the data objects handed to callers,
 * attaching account metadata from the SDK instance. Registration and unregistration share one
 * decision table. Success sets the reason the operation aimed for, HTTP 403 marks invalid data,
 * and any other failure reports the state left unchanged.
 */
package core.data.response

import com.sdk.core.data.utils.getAccountMeta
import app.model.SdkInstance
import com.sdk.core.model.user.registration.RegistrationData
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.ResultStatus
import com.sdk.core.model.user.deletion.UserDeletionData
import java.net.HttpURLConnection
import sdk.request.payload.DeleteUserResult
import sdk.request.payload.RegistrationResult

/**
 * Data mapper to translate API response to local data classes.
 */
internal class UserResponseMapper(val sdkInstance: SdkInstance) {

    /**
     * Maps delete user response to UserDeletionData.
     *
     * @param response The data object received in API response.
     */
    fun deleteUserResponseToUserDeletionData(response: DeleteUserResult): UserDeletionData {
        // Only the success flag is carried over; the message and code from the result are dropped.
        return UserDeletionData(getAccountMeta(sdkInstance), response.isSuccess)
    }

    /**
     * Maps user registration API response to RegistrationData.
     *
     * @param response The data object received in API response.
     */
    fun userRegistrationResponseToRegistrationData(response: RegistrationResult): RegistrationData {
        // Each branch assigns this exactly once, and the val declaration makes the compiler
        // enforce that.
        val registrationData: RegistrationData

        // isSuccess is checked first, so the HTTP_OK code on a success result plays no part here.
        if (response.isSuccess) {
            registrationData = RegistrationData(
                getAccountMeta(sdkInstance),
                response.registrationType, RegistrationReason.REGISTERED, ResultStatus.SUCCESS
            )
        } else {
            // Example: a failed registration with code 403 maps to INVALID_DATA and FAILURE, while
            // code 500 maps to UNREGISTERED and FAILURE.
            if (response.responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                registrationData = RegistrationData(
                    getAccountMeta(sdkInstance),
                    response.registrationType, RegistrationReason.INVALID_DATA, ResultStatus.FAILURE
                )
            } else {
                registrationData = RegistrationData(
                    getAccountMeta(sdkInstance),
                    response.registrationType, RegistrationReason.UNREGISTERED, ResultStatus.FAILURE
                )
            }

        }
        return registrationData
    }

    /**
     * Maps user un-registration API response to RegistrationData.
     *
     * @param response The data object received in API response.
     */
    fun userUnregistrationResponseToRegistrationData(response: RegistrationResult): RegistrationData {
        val registrationData: RegistrationData

        // The reasons mirror registration: a successful unregistration reports UNREGISTERED,
        // because that is the user's new state.
        if (response.isSuccess)
            registrationData = RegistrationData(
                getAccountMeta(sdkInstance),
                response.registrationType, RegistrationReason.UNREGISTERED, ResultStatus.SUCCESS
            )
        else {
            if (response.responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                registrationData = RegistrationData(
                    getAccountMeta(sdkInstance),
                    response.registrationType, RegistrationReason.INVALID_DATA, ResultStatus.FAILURE
                )
            } else {
                // A failure with any other code, e.g. 500, reports REGISTERED, since the user
                // stays registered after the attempt fails.
                registrationData = RegistrationData(
                    getAccountMeta(sdkInstance),
                    response.registrationType, RegistrationReason.REGISTERED, ResultStatus.FAILURE
                )
            }

        }
        return registrationData
    }

}
