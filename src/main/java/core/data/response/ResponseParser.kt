/*
 * Turns raw ApiResponse objects from network calls into typed results for config, user deletion,
 * device add and authorization, report add, registration and token verification. Each method
 * branches on whether the response is a SuccessResponse or an ErrorResponse. Only deletion and
 * authorization read the success body as JSON. Failures mostly keep the server's status code for
 * callers to inspect.
 */
package core.data.response

import app.strings.StringDecoder
import inapp.logging.SdkLogger
import app.model.ConfigData
import app.model.DataWrapper
import app.model.SyncFailure
import app.model.SyncResult
import sdk.request.payload.DeleteUserResult
import sdk.request.payload.DeviceAuthorizationResult
import sdk.request.payload.ReportAddResult
import sdk.request.payload.RegistrationResult
import com.sdk.core.model.user.registration.RegistrationType
import java.net.HttpURLConnection
import sdk.core.instance.network.ApiResponse
import sdk.core.instance.network.SuccessResponse
import sdk.core.instance.network.ErrorResponse
import org.json.JSONException
import org.json.JSONObject

internal class ResponseParser {
    private val tag = StringDecoder.decode("82724")

    /**
     * Parses config response from server.
     */
    fun parseConfigApiResponse(response: ApiResponse): SyncResult {
        // Any throwable raised while wrapping the payload, such as during ConfigData construction,
        // is logged and reported as a SyncFailure instead of propagating.
        return try {
            when (response) {
                is SuccessResponse -> {
                    DataWrapper(ConfigData(payload = response.data))
                }

                is ErrorResponse -> {
                    // Error details are dropped, so callers see only a bare failure.
                    SyncFailure()
                }
            }
        } catch (e: Throwable) {
            SdkLogger.print(1, e) { tag + StringDecoder.decode("82694") }
            return SyncFailure()
        }
    }

    /**
     * Parse user delete user response from server.
     */
    @Throws(JSONException::class)
    fun parseDeleteUserResponse(response: ApiResponse): DeleteUserResult {
        return when (response) {
            is SuccessResponse -> {
                // JSONObject throws JSONException on a malformed body, and that exception reaches
                // the caller as declared by @Throws.
                val json = JSONObject(response.data)
                // optString returns a default instead of throwing when the message key is absent.
                // The code is fixed at HTTP_OK rather than taken from the response.
                DeleteUserResult(
                    isSuccess = true,
                    message = json.optString(StringDecoder.decode("82727")),
                    responseCode = HttpURLConnection.HTTP_OK
                )
            }

            is ErrorResponse -> {
                // On failure, the raw response body becomes the message and the server's code is
                // kept.
                DeleteUserResult(
                    isSuccess = false,
                    message = response.data,
                    responseCode = response.code
                )
            }
        }
    }


    /**
     * parse device add response from server.
     */
    fun parseDeviceAddResponse(response: ApiResponse): Boolean {
        // Only the kind of response matters; its body and code are ignored.
        return when (response) {
            is SuccessResponse -> {
                true
            }

            is ErrorResponse -> {
                false
            }
        }
    }

    /**
     * Parses device authorization response from server.
     */
    @Throws(JSONException::class)
    fun parseDeviceAuthorizationResponse(response: ApiResponse): DeviceAuthorizationResult {
        return when (response) {
            is SuccessResponse -> {
                val json = JSONObject(response.data)
                // getString throws JSONException when the token key is absent, so a success
                // response without a token fails instead of yielding a null token.
                DeviceAuthorizationResult(
                    isSuccess = true,
                    authToken = json.getString(StringDecoder.decode("82731")),
                    responseCode = HttpURLConnection.HTTP_OK
                )
            }

            is ErrorResponse -> {
                // A null token marks failure, so callers that read authToken must handle it.
                DeviceAuthorizationResult(
                    isSuccess = false,
                    authToken = null,
                    responseCode = response.code
                )
            }
        }
    }

    /**
     * parse report add response from server.
     *
     * @param response The response received from server
     * @return ReportAddResult with isSuccess true if successful else false
     */
    fun parseReportAddResponse(response: ApiResponse): ReportAddResult {
        return when (response) {
            is SuccessResponse -> {
                ReportAddResult(true)
            }

            is ErrorResponse -> {
                // error code -1 is treated as a success
                if (response.code == -1) {
                    ReportAddResult(true)
                } else {
                    // Failures carry the code and the raw body so the caller can see why the
                    // report was rejected.
                    ReportAddResult(false, response.code, response.data)
                }
            }
        }
    }

    /**
     * parse user registration response from server.
     */
    fun parseUserRegistrationResponse(
        response: ApiResponse,
        registrationType: RegistrationType
    ): RegistrationResult {
        return when (response) {
            is SuccessResponse -> {
                // Success reports HTTP_OK whatever status the server actually sent. The
                // registration type is passed through so the mapper can label the result.
                RegistrationResult(
                    true,
                    responseCode = HttpURLConnection.HTTP_OK,
                    registrationType = registrationType
                )
            }

            is ErrorResponse -> {
                // This failure code reaches UserResponseMapper, which treats 403 differently from
                // every other code.
                RegistrationResult(
                    false,
                    responseCode = response.code,
                    registrationType = registrationType
                )
            }
        }
    }

    /**
     * parse verify token api response.
     */
    fun parseVerifyTokenResponse(response: ApiResponse): Boolean {
        return when (response) {
            is SuccessResponse -> {
                true
            }

            is ErrorResponse -> {
                false
            }
        }
    }
}
