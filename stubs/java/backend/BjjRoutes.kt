/*
 * Stand-in backend (see StandInBackend): the partner bank (BJJ) paths of the linking service that LinkingServiceApi
 * calls: the welcome lead (auth code and state per account), the partner web pages of a lead, the account's
 * registrations, the binding web page, binding status and balance of a linked account. State per account in
 * records "bjj"; the wallet's biodata of an account is its approved upgrade in records "kyc".
 */
package backend

import app.strings.StringDecoder
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

object BjjRoutes : FeatureRoutes {
    private const val FEATURE = "bjj"
    private const val OTP_ATTEMPTS = 3
    private const val OTP_LOCK_SECONDS = 300
    private const val OCR_TRIES = 3
    private val POSITION: String get() = StringDecoder.decode("35768")

    /** The list types of the additional information form (as the app reads them). */
    private val ADDITIONAL_LISTS: List<String> get() = (35762..35769).map { StringDecoder.decode("$it") }

    private fun BackendCall.bjj() = state.records(FEATURE)

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    @Suppress("UNCHECKED_CAST")
    private fun lead(state: BackendState, account: String): MutableMap<String, Any?>? =
        state.records(FEATURE)["lead:$account"] as? MutableMap<String, Any?>

    /** Links [account] to a partner account named [accountName] holding [balance], as the partner bank would. */
    fun link(state: BackendState, account: String, accountName: String, balance: String) {
        state.records(FEATURE)["binding:$account"] = mapOf("accountName" to accountName, "balance" to balance, "accountStatus" to "ACTIVE")
    }

    /** Makes the partner know [nik] as one of its customers, with the identity data it holds for them. */
    fun partnerCustomer(state: BackendState, nik: String, data: Map<String, Any?>) {
        state.records(FEATURE)["customer:$nik"] = data + ("nik" to nik)
    }

    /** Makes the ID card [fields] (the names the app reads the partner's OCR with) readable from a photo of a card of
     * [colour] (0xRRGGBB), told apart by its colour as KycRoutes tells the cards it knows. */
    fun registerCard(state: BackendState, colour: Int, fields: Map<String, String>) {
        state.records(FEATURE)["card:$colour"] = fields
    }

    /** The identity of [account]'s approved upgrade (the ID card it confirmed to KycRoutes), by the partner's names. */
    private fun approvedIdentity(state: BackendState, account: String): Map<String, Any?>? {
        val card = state.records("kyc")["ocr:$account"] as? Map<*, *>
        if (card == null || KycRoutes.statusOf(state, account) != KycRoutes.APPROVED) return null
        return mapOf("nik" to card["identificationDocumentNumber"], "fullName" to card["name"], "birthPlace" to card["placeOfBirth"],
            "birthDay" to card["dateOfBirth"], "gender" to card["gender"], "maritalStatus" to card["maritalStatus"], "address" to card["address"])
    }

    /** The auth code the partner's binding page hands back to [account] once it is signed in there. */
    fun bindingCode(state: BackendState, account: String): String? = state.records(FEATURE)["bindingCode:$account"] as? String

    /** The auth code of [account]'s lead, which the partner's login page hands back once the user has signed in there. */
    fun leadCode(state: BackendState, account: String): String? = lead(state, account)?.get("authCode") as? String

    /**
     * The partner's decision on [account]'s registration: its [status] (pending, rejected or registered, as the app's
     * string table names them) and whether a rejected one may apply again.
     */
    fun decide(state: BackendState, account: String, status: String, eligibleForRetry: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val lead = state.records(FEATURE).getOrPut("lead:$account") { newLead(state) } as MutableMap<String, Any?>
        lead["status"] = status
        lead["eligibleForRetry"] = eligibleForRetry
    }

    private fun newLead(state: BackendState) = mutableMapOf<String, Any?>(
        "leadsId" to state.nextId().toInt(),
        "authCode" to UUID.randomUUID().toString().replace("-", ""),
        "state" to UUID.randomUUID().toString().replace("-", "").take(12),
        "pageName" to "WELCOME",
    )

    /** The OTP the partner last sent to the contact of [account]'s lead, as the user's phone would receive it. */
    fun sentOtp(state: BackendState, account: String): String? = lead(state, account)?.get("otp") as? String

    /** Adds the place [id] named [name] under [parentId] (0 for a province) to the partner's address book. */
    fun place(state: BackendState, parentId: Int, id: Int, name: String) {
        @Suppress("UNCHECKED_CAST")
        val under = state.records(FEATURE).getOrPut("places:$parentId") { mutableListOf<Map<String, Any>>() } as MutableList<Map<String, Any>>
        under += mapOf("id" to id, "name" to name)
    }

    private fun places(state: BackendState, parentId: Int): List<*> = state.records(FEATURE)["places:$parentId"] as? List<*> ?: emptyList<Any>()

    private fun validNik(nik: Any?): Boolean = nik is String && nik.length == 16 && nik.all { it.isDigit() }

    override fun register(router: Router) {
        // getUserDataAccess: the partner's data of the customer with this NIK; unknown NIKs are not found.
        router.post("/linking-service/BJJ/kyc-biodata/access") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val nik = call.json()["identificationDocumentNumber"]
            if (!validNik(nik)) return@post Json.error(400, "invalid identification number", call.path, "INVALID_NIK")
            lead(call.state, account)?.set("nik", nik)
            val customer = call.bjj()["customer:$nik"] ?: return@post Json.error(404, "customer not found", call.path, "NOT_FOUND")
            Json.ok(customer)
        }

        // postDedup: registers the lead's email and phone; the partner then sends an OTP (refId) to verify them. A contact
        // whose registration was sent is refused as already registered (the app then reads its status); one verified
        // before (a registration left unfinished) is asked to sign in on the partner's login page.
        router.post("/linking-service/bjj/onboard/dedup") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            if (lead["status"] != null) return@post Json.error(400, StringDecoder.decode("32072"), call.path, "PHONE_REGISTERED")
            if (lead["verified"] == true) {
                return@post Json.ok(mapOf("lock" to false, "leadsId" to lead["leadsId"], "authCode" to lead["authCode"], "refId" to (lead["refId"] ?: ""),
                    "pageName" to StringDecoder.decode("32071")))
            }
            val email = body["email"] as? String
            if (email.isNullOrBlank() || !email.contains('@')) return@post Json.error(400, "invalid email", call.path, "INVALID_EMAIL")
            val refId = UUID.randomUUID().toString().replace("-", "").take(16)
            lead["email"] = email
            lead["refId"] = refId
            lead["otp"] = (100000 + call.state.nextId() % 900000).toString()
            lead["pageName"] = "OTP"
            Json.ok(mapOf("refId" to refId, "countdown" to 60, "lock" to false, "leadsId" to lead["leadsId"], "authCode" to lead["authCode"], "pageName" to "OTP"))
        }

        // postWelcome: opens a lead for the account, with its auth code and state for the partner's pages. A lead whose
        // contact was verified (or whose registration was decided) stays the account's lead.
        router.post("/linking-service/bjj/onboard/welcome") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            if (body["os"] == null || body["model"] == null) return@post Json.error(400, "device info missing", call.path, "INVALID_DEVICE")
            val lead = lead(call.state, account)?.takeIf { it["verified"] == true || it["status"] != null } ?: newLead(call.state)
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

        // requestVerifyOtp: the code the partner sent for the lead's refId; three wrong codes lock the entry for a while.
        // A right code leads a new customer to make the partner account's password on the partner's page (or to reset it
        // there when the partner already holds the lead's NIK), and then (or a returning one at once) to the ID card photo.
        router.post("/linking-service/bjj/onboard/otp/verification") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"] || body["refId"] != lead["refId"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val answer = mutableMapOf<String, Any?>(
                "authCode" to lead["authCode"], "partnerReferenceNo" to lead["refId"], "leadsId" to lead["leadsId"],
                "state" to lead["state"], "pageName" to lead["pageName"], "lock" to false, "waitTime" to 0,
            )
            if (body["otp"] != lead["otp"]) {
                val wrong = ((lead["wrongOtp"] as? Int) ?: 0) + 1
                lead["wrongOtp"] = wrong
                if (wrong < OTP_ATTEMPTS) return@post Json.error(400, "otp not match", call.path, "OTP_NOT_MATCH")
                return@post Json.ok(answer + mapOf("lock" to true, "waitTime" to OTP_LOCK_SECONDS))
            }
            lead["otp"] = null
            lead["verified"] = true
            lead["pageName"] = StringDecoder.decode("31832")
            val page = when {
                body["newUser"] != true -> lead["pageName"]
                call.bjj()["customer:${lead["nik"]}"] != null -> StringDecoder.decode("31833")
                else -> StringDecoder.decode("31810")
            }
            Json.ok(answer + ("pageName" to page))
        }

        // ocrUpload: the partner reads the lead's ID card photo (a card it knows by the photo, or its record of the NIK typed
        // before). A photo that is no image or shows no known card asks for a retake (three tries); a readable one leads to
        // the personal data page with what was read.
        router.post("/linking-service/bjj/onboard/ocr/upload") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val photo = try {
                java.util.Base64.getMimeDecoder().decode(body["nikEncoded"] as? String ?: "")
            } catch (e: IllegalArgumentException) {
                ByteArray(0)
            }
            val customer = (call.bjj()["customer:${lead["nik"]}"] ?: KycRoutes.cardIn(call.bjj(), photo)) as? Map<*, *>
            val readable = customer != null && photo.isNotEmpty() && javax.imageio.ImageIO.read(photo.inputStream()) != null
            val tries = ((lead["ocrTries"] as? Int) ?: 0) + if (readable) 0 else 1
            lead["ocrTries"] = tries
            if (readable) lead["pageName"] = StringDecoder.decode("31812")
            val fields = listOf("nik", "fullName", "birthDay", "birthPlace", "occupation", "nationality", "religion", "gender",
                "maritalStatus", "bloodType", "province", "zipCode", "address", "neighborhood", "expiryDate", "dateIssuing")
            Json.ok(mapOf(
                "authCode" to lead["authCode"], "leadsId" to lead["leadsId"], "state" to lead["state"],
                "pageName" to if (readable) lead["pageName"] else StringDecoder.decode("33238"),
                "hasRemainingTryTimes" to (tries < OCR_TRIES), "valid" to readable, "resultEncoded" to "",
                "result" to fields.associateWith { (customer?.get(it) ?: "").toString() },
            ))
        }

        // postSelfie: the lead's selfie; one that is no image is refused (three tries), an accepted one leads to the
        // additional information page.
        router.post("/linking-service/bjj/onboard/selfie/upload") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"] || body["state"] != lead["state"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val photo = try {
                java.util.Base64.getMimeDecoder().decode(body["selfie"] as? String ?: "")
            } catch (e: IllegalArgumentException) {
                ByteArray(0)
            }
            val accepted = photo.isNotEmpty() && javax.imageio.ImageIO.read(photo.inputStream()) != null
            val tries = ((lead["selfieTries"] as? Int) ?: 0) + if (accepted) 0 else 1
            lead["selfieTries"] = tries
            if (accepted) lead["pageName"] = StringDecoder.decode("31806")
            Json.ok(mapOf("authCode" to lead["authCode"], "leadsId" to lead["leadsId"], "state" to lead["state"],
                "pageName" to lead["pageName"], "result" to accepted, "hasRemainingTryTimes" to (tries < OCR_TRIES)))
        }

        // requestUserChecking: the lead's user as the partner's page (reset password) handed it back; the login page follows.
        router.post("/linking-service/bjj/onboard/drop-off/user/checking") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"] || body["state"] != lead["state"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            lead["pageName"] = "LOGIN"
            Json.ok(mapOf("leadsId" to lead["leadsId"], "pageName" to lead["pageName"]))
        }

        // requestOtpLogin: a drop-off lead signed in on the partner's login page. A lead past its OTP answers the page it
        // stopped at; else the partner sends an OTP (refId). A wrong auth code is a wrong password; three lock the lead.
        router.post("/linking-service/bjj/onboard/drop-off/otp/send") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account) ?: return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            val wrong = (lead["wrongLogin"] as? Int) ?: 0
            if (wrong >= OTP_ATTEMPTS) return@post Json.error(400, "login locked", call.path, StringDecoder.getDecodedStringCached("47499"))
            if (body["authCode"] != lead["authCode"] || body["state"] != lead["state"]) {
                lead["wrongLogin"] = wrong + 1
                return@post Json.error(400, "wrong password", call.path, StringDecoder.getDecodedStringCached("47503"))
            }
            lead["wrongLogin"] = 0
            val page = lead["pageName"] as? String
            if (page != null && page !in setOf("WELCOME", "OTP", "LOGIN")) {
                return@post Json.ok(mapOf("authCode" to lead["authCode"], "pageName" to page, "url" to "http://127.0.0.1/bjj/$page?state=${lead["state"]}"))
            }
            val refId = UUID.randomUUID().toString().replace("-", "").take(16)
            lead["refId"] = refId
            lead["otp"] = (100000 + call.state.nextId() % 900000).toString()
            Json.ok(mapOf("authCode" to lead["authCode"], "refId" to refId, "pageName" to "OTP"))
        }

        // getProvince / getCity / getDistrict / getSubDistrict: the places of the partner's address book under a place
        // (the provinces under none).
        router.get("/linking-service/bjj/onboard/address") { call ->
            call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("data" to places(call.state, 0)))
        }
        router.get("/linking-service/bjj/onboard/address/{id}") { call ->
            call.account() ?: return@get call.unauthorized()
            Json.ok(mapOf("data" to places(call.state, call.param("id").toIntOrNull() ?: -1)))
        }

        // ocrConfirmation: the personal data the user confirmed for the lead; all of it is needed and the NIK has 16
        // digits. The selfie page follows.
        router.post("/linking-service/bjj/onboard/ocr/confirmation") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"] || body["state"] != lead["state"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val person = body["personalInformation"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val required = listOf("nik", "fullName", "birthDay", "birthPlace", "gender", "maritalStatus", "province",
                "district", "subDistrict", "urbanVillage", "address", "neighborhood", "motherMaidenName", "zipCode")
            if (!validNik(person["nik"])) return@post Json.error(400, "invalid identification number", call.path, "INVALID_NIK")
            if (required.any { (person[it] as? String).isNullOrBlank() }) {
                return@post Json.error(400, "personal data incomplete", call.path, "INVALID_DATA")
            }
            lead["personal"] = person
            lead["pageName"] = StringDecoder.decode("31811")
            Json.ok(mapOf("authCode" to lead["authCode"], "leadsId" to lead["leadsId"], "state" to lead["state"], "pageName" to lead["pageName"]))
        }

        // selectAdditionalInfo: the partner's lists of the additional information form; an occupation names its positions.
        router.get("/linking-service/bjj/onboard/additional/info/select") { call ->
            call.account() ?: return@get call.unauthorized()
            fun item(type: String, value: String, sort: Int, positions: List<String> = emptyList()) = mapOf(
                "id" to sort, "name" to "${type}_$value", "nameEn" to "${type}_$value", "value" to value, "type" to type,
                "sort" to sort, "status" to "ACTIVE",
                "extend" to mapOf("relationValue" to positions, "relationType" to if (positions.isEmpty()) "" else POSITION,
                    "loanRelationValue" to emptyList<String>(), "loanRelationType" to ""),
            )
            val lists = ADDITIONAL_LISTS.map { type ->
                val dicts = when (type) {
                    StringDecoder.decode("35767") -> listOf(item(type, "EMPLOYEE", 1, listOf("STAFF", "MANAGER")), item(type, "STUDENT", 2, listOf("NONE")))
                    POSITION -> listOf(item(type, "STAFF", 1), item(type, "MANAGER", 2), item(type, "NONE", 3))
                    else -> listOf(item(type, "A", 1), item(type, "B", 2))
                }
                mapOf("type" to type, "dicts" to dicts)
            }
            Json.ok(mapOf("data" to lists))
        }

        // submitAdditionalInfo: the lead's answers; each must be one of the partner's values (the position one its
        // occupation allows) and the company given. The partner's terms page follows.
        router.post("/linking-service/bjj/onboard/additional/person/info") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val lead = lead(call.state, account)
            if (lead == null || body["authCode"] != lead["authCode"] || body["state"] != lead["state"]) {
                return@post Json.error(400, "unknown lead", call.path, "INVALID_LEAD")
            }
            val answers = listOf("purpose", "sourceOfFund", "occupation", "industry", "position", "company", "monthlyIncome",
                "expectedMonthlyOutgoing", "expectedMontlyIncome").associateWith { body[it] as? String }
            if (answers.values.any { it.isNullOrBlank() }) return@post Json.error(400, "answer missing", call.path, "INVALID_REQUEST")
            val allowed = mapOf("EMPLOYEE" to listOf("STAFF", "MANAGER"), "STUDENT" to listOf("NONE"))[answers["occupation"]]
            if (allowed == null || answers["position"] !in allowed) return@post Json.error(400, "invalid position", call.path, "INVALID_POSITION")
            lead["additionalInfo"] = answers
            lead["pageName"] = StringDecoder.decode("31808")
            Json.ok(mapOf("authCode" to lead["authCode"], "pageName" to lead["pageName"], "leadsId" to lead["leadsId"]))
        }

        // getStatus: the account's registrations with the partner (none before a welcome lead), with the biodata the
        // wallet holds of the account (an approved upgrade's identity), which the partner may sync.
        router.get("/linking-service/me/registrations") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val lead = lead(call.state, account)
            val identity = approvedIdentity(call.state, account)
            val content = if (lead == null) emptyList() else listOf(
                mapOf(
                    "reapplyDateFormatted" to "",
                    "eligibleForRetry" to (lead["eligibleForRetry"] ?: false),
                    "status" to (lead["status"] ?: "IN_PROGRESS"),
                    "userKycBiodataExist" to (identity != null),
                    "syncDataAllowed" to (identity != null),
                    "userKycBiodataResponseDto" to identity,
                    "registrationAdditionalData" to emptyList<Any>(),
                )
            )
            Json.ok(mapOf("content" to content))
        }

        // getUserCheckingBinding: the partner's binding page for this phone number.
        router.get("/linking-service/me/binding-partners/bjj/binding-webview") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val phone = call.query("phoneNumber") ?: return@get Json.error(400, "phoneNumber missing", call.path, "INVALID_PHONE")
            if (call.bjj()["binding:$account"] != null) return@get Json.error(409, StringDecoder.decode("34604"), call.path, "ALREADY_LINKED")
            // The auth code the page hands back once the user has signed in to the partner account.
            call.bjj()["bindingCode:$account"] = UUID.randomUUID().toString().replace("-", "")
            Json.ok(mapOf("redirectUrl" to "http://127.0.0.1/bjj/binding?phone=$phone"))
        }

        // registerAccountBinding: binds the account with the auth code its binding page handed back (used once).
        router.post("/linking-service/me/bindings") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val code = call.json()["authCode"]
            if (code == null || code != call.bjj()["bindingCode:$account"]) {
                return@post Json.error(400, "invalid auth code", call.path, "INVALID_AUTH_CODE")
            }
            call.bjj().remove("bindingCode:$account")
            link(call.state, account, account, "0")
            Json.ok(mapOf("userId" to call.state.nextId().toInt()))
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
