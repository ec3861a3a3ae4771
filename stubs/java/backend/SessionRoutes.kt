/*
 * Stand-in backend (see StandInBackend): the session paths that the network layer itself relies on
 * (ApiUser: HEAD /authentication-service/sessions, POST /authentication-service/sessions/{sessionId}).
 */
package backend

import okhttp3.mockwebserver.MockResponse

object SessionRoutes : FeatureRoutes {
    override fun register(router: Router) {
        // Only the status tells: 200 while the request carries a token that this backend gave out and has not revoked.
        router.head("/authentication-service/sessions") { call ->
            MockResponse().setResponseCode(if (call.token() != null) 200 else 401)
        }
        // Opens the session for the phone number in the body and hands out the id for the next calls.
        router.post("/authentication-service/sessions/{sessionId}") { call ->
            val sessionId = call.param("sessionId")
            val phone = call.json()["phoneNumber"] as? String
            if (sessionId.isBlank() || phone.isNullOrBlank()) {
                Json.error(400, "sessionId and phoneNumber are required", call.path)
            } else {
                call.state.sessions[sessionId] = phone
                val accessSessionId = call.state.newSession().also { call.state.sessions[it] = phone }
                Json.ok(
                    mapOf(
                        "phoneNumber" to phone,
                        "registrationId" to call.state.nextId(),
                        "accessSessionId" to accessSessionId,
                    )
                )
            }
        }
    }
}
