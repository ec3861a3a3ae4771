/*
 * Stand-in backend (see StandInBackend): the account's email identity (read, change, send the verification
 * email again) and its automatic top-up linkings. The email is the one sign-up keeps (records "auth":
 * "email:<phone>", see AuthRoutes); a changed email stays unverified until its owner verifies it, which
 * happens outside the app. Automatic top-up linkings are made outside the app too, so an account has none
 * until records "account": "smartTopUps:<phone>" holds a list.
 */
package backend

import okhttp3.mockwebserver.MockResponse

object AccountRoutes : FeatureRoutes {
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    private fun BackendCall.auth() = state.records("auth")

    private fun BackendCall.verified(account: String) = auth()["emailVerified:$account"] == true

    /** The account's identity id, made on first use. */
    private fun BackendCall.identityId(account: String): Long =
        state.records("account").getOrPut("identity:$account") { state.nextId() } as Long

    override fun register(router: Router) {
        // UserProfile: the account's name, phone, email and whether that email is verified.
        router.get("/user-service/me/identity") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf(
                "name" to call.auth()["name:$account"], "phoneNumber" to account,
                "email" to call.auth()["email:$account"], "isVerified" to call.verified(account),
                "accountId" to call.identityId(account),
            ))
        }

        // EmailRequest2: the new email, unverified from now on; the verified email again is refused.
        router.put("/user-service/me/identity") { call ->
            val account = call.account() ?: return@put call.unauthorized()
            val email = (call.json()["email"] as? String)?.trim().orEmpty()
            when {
                !EMAIL.matches(email) -> Json.error(400, "invalid email", call.path, "EMAIL_INVALID")
                email == call.auth()["email:$account"] && call.verified(account) ->
                    Json.error(409, "email already verified", call.path, "EmailIdentityIsAlreadyVerified")
                else -> {
                    call.auth()["email:$account"] = email
                    call.auth()["emailVerified:$account"] = false
                    Json.ok(emptyMap<String, Any>())
                }
            }
        }

        // Sends the verification email again, for the account's own identity and its current email only.
        router.post("/user-service/me/identity/{userIdentityId}/verification") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val email = call.json()["email"] as? String
            when {
                call.param("userIdentityId").toLongOrNull() != call.identityId(account) ->
                    Json.error(404, "no such identity", call.path, "IDENTITY_NOT_FOUND")
                call.verified(account) ->
                    Json.error(409, "email already verified", call.path, "EmailIdentityIsAlreadyVerified")
                email != call.auth()["email:$account"] -> Json.error(400, "not the account's email", call.path, "EMAIL_INVALID")
                else -> Json.ok(emptyMap<String, Any>())
            }
        }

        // ItemContainer: the account's automatic top-up linkings.
        router.get("/linking-service/me/smart-top-ups") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("content" to (call.state.records("account")["smartTopUps:$account"] as? List<*>).orEmpty()))
        }
    }
}
