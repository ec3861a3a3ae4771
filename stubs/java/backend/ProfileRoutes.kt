/*
 * Stand-in backend (see StandInBackend): the profile's PIN calls. The PIN is the one the sign-in feature
 * keeps for the account (records "auth": "pin:<phone>", see AuthRoutes); a wrong current PIN is refused.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object ProfileRoutes : FeatureRoutes {
    private const val PIN_LENGTH = 6

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    private fun BackendCall.pinOf(account: String) = state.records("auth")["pin:$account"] as? String

    override fun register(router: Router) {
        // The body is the current PIN as a JSON string.
        router.post("/authentication-service/v1/pins/validation") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val pin = call.body.trim().trim('"')
            if (pin == call.pinOf(account)) Json.ok(emptyMap<String, Any>())
            else Json.error(400, "wrong PIN", call.path, "PIN_INVALID")
        }

        // PinChangeRequest: the current PIN, the new one and its confirmation.
        router.post("/authentication-service/v1/pins/change") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val newPin = body["newPin"] as? String
            when {
                body["oldPin"] != call.pinOf(account) -> Json.error(400, "wrong PIN", call.path, "PIN_INVALID")
                newPin == null || newPin.length != PIN_LENGTH || !newPin.all { it.isDigit() } ->
                    Json.error(400, "PIN must be $PIN_LENGTH digits", call.path, "PIN_INVALID")
                newPin != body["confirmPin"] -> Json.error(400, "PIN confirmation differs", call.path, "PIN_MISMATCH")
                else -> {
                    call.state.records("auth")["pin:$account"] = newPin
                    Json.ok(emptyMap<String, Any>())
                }
            }
        }
    }
}
