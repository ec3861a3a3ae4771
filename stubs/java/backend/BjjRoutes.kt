/*
 * Stand-in backend (see StandInBackend): the partner bank (BJJ) paths of the linking service that LinkingServiceApi
 * calls: the welcome lead (auth code and state per account), the partner web pages of a lead, the account's
 * registrations, the binding web page, binding status and balance of a linked account. State per account in
 * records "bjj".
 */
package backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse

object BjjRoutes : FeatureRoutes {
    private const val FEATURE = "bjj"

    private fun BackendCall.bjj() = state.records(FEATURE)

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    @Suppress("UNCHECKED_CAST")
    private fun lead(state: BackendState, account: String): MutableMap<String, Any?>? =
        state.records(FEATURE)["lead:$account"] as? MutableMap<String, Any?>

    /** Links [account] to a partner account named [accountName] holding [balance], as the partner bank would. */
    fun link(state: BackendState, account: String, accountName: String, balance: String) {
        state.records(FEATURE)["binding:$account"] = mapOf("accountName" to accountName, "balance" to balance, "accountStatus" to "ACTIVE")
    }

    override fun register(router: Router) {
        // postWelcome: opens a lead for the account, with its auth code and state for the partner's pages.
        router.post("/linking-service/bjj/onboard/welcome") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            if (body["os"] == null || body["model"] == null) return@post Json.error(400, "device info missing", call.path, "INVALID_DEVICE")
            val lead = mutableMapOf<String, Any?>(
                "leadsId" to call.state.nextId().toInt(),
                "authCode" to UUID.randomUUID().toString().replace("-", ""),
                "state" to UUID.randomUUID().toString().replace("-", "").take(12),
                "pageName" to "WELCOME",
            )
            call.bjj()["lead:$account"] = lead
            Json.ok(mapOf("authCode" to lead["authCode"], "state" to lead["state"], "pageName" to lead["pageName"]))
        }

        // requestTnc / postLogin / requestCreatePasswordUrl / postForgetPassword: a partner web page of the lead.
        router.post("/linking-service/bjj/onboard/webviews") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val type = (body["type"] as? String)?.lowercase() ?: "tnc"
            Json.ok(mapOf("leadsId" to lead["leadsId"], "url" to "http://127.0.0.1/bjj/$type?state=${lead["state"]}"))
        }

        // getStatus: the account's registrations with the partner (none before a welcome lead).
        router.get("/linking-service/me/registrations") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val lead = lead(call.state, account)
            val content = if (lead == null) emptyList() else listOf(
                mapOf(
                    "reapplyDateFormatted" to "",
                    "eligibleForRetry" to false,
                    "status" to (lead["status"] ?: "IN_PROGRESS"),
                    "userKycBiodataExist" to false,
                    "syncDataAllowed" to false,
                    "registrationAdditionalData" to emptyList<Any>(),
                )
            )
            Json.ok(mapOf("content" to content))
        }

        // getUserCheckingBinding: the partner's binding page for this phone number.
        router.get("/linking-service/me/binding-partners/bjj/binding-webview") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val phone = call.query("phoneNumber") ?: return@get Json.error(400, "phoneNumber missing", call.path, "INVALID_PHONE")
            if (call.bjj()["binding:$account"] != null) return@get Json.error(409, "already linked", call.path, "ALREADY_LINKED")
            Json.ok(mapOf("redirectUrl" to "http://127.0.0.1/bjj/binding?phone=$phone"))
        }

        // getBindingStatus / getUserBindingBalanceInformation: the linked partner account.
        router.get("/linking-service/me/bindings/bjj/status") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val binding = call.bjj()["binding:$account"] as? Map<*, *>
            Json.ok(mapOf("status" to (binding?.get("accountStatus") ?: "UNLINKED"), "accountName" to binding?.get("accountName"), "balance" to binding?.get("balance")))
        }
        router.get("/linking-service/me/bindings/bjj/balance") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val binding = call.bjj()["binding:$account"] ?: return@get Json.error(404, "not linked", call.path, "NOT_LINKED")
            Json.ok(binding)
        }
    }
}
