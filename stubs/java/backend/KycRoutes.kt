/*
 * Stand-in backend (see StandInBackend): the paths of the wallet's KYC (account upgrade) service that KycService
 * and KycClient call: the account's upgrade status, the ID card OCR (read from the cards this backend knows, by
 * the colour of the card in the photo), the OCR result upload, the upgrade submission and resubmission, and the auto-preferred
 * partner consent and its selfie update. State per account in records "kyc". Status values are the entries of
 * the app's string table that KycUpgradeViewModel compares them with.
 */
package backend

import app.strings.StringDecoder
import java.io.ByteArrayInputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse

object KycRoutes : FeatureRoutes {
    private const val FEATURE = "kyc"
    private const val NIK_LENGTH = 16

    /** Upgrade statuses (string-table entries, as the app reads them). */
    val APPROVED: String get() = StringDecoder.decode("38062")
    val SUBMITTED: String get() = StringDecoder.decode("38063")
    val RESUBMITTED: String get() = StringDecoder.decode("38064")
    val PARTNER_DATA_NOT_SUBMITTED: String get() = StringDecoder.decode("38066")
    val DUPLICATE_NIK: String get() = StringDecoder.decode("38067")
    val OFFLINE_TO_ONLINE: String get() = StringDecoder.decode("38068")
    val REJECTED: String get() = StringDecoder.decode("38069")

    /** The code of a card that can't be read (the string-table entry IdentityPhotoViewModel compares it with). */
    private val OCR_FAILED: String get() = StringDecoder.decode("38669")

    private fun BackendCall.kyc() = state.records(FEATURE)

    private fun BackendCall.unauthorized(): MockResponse = Json.error(401, "unauthorized", path, "UNAUTHORIZED")

    private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /** The image in base64 [text]; the app's encoder breaks its lines, as MIME's does. Null when it is no base64. */
    private fun image(text: String?): ByteArray? = text?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }

    /** The mean colour (0xRRGGBB) of the picture in [bytes] (JPEG or PNG), null when it is no picture. */
    private fun meanColour(bytes: ByteArray): Int? {
        val picture = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return null
        val sums = LongArray(3)
        for (y in 0 until picture.height) for (x in 0 until picture.width) {
            val rgb = picture.getRGB(x, y)
            for (c in 0..2) sums[c] += (rgb shr (16 - 8 * c) and 0xff).toLong()
        }
        val count = picture.width.toLong() * picture.height
        return (0..2).fold(0) { colour, c -> colour or ((sums[c] / count).toInt() shl (16 - 8 * c)) }
    }

    /** The card photographed in [bytes]: the known card whose colour is nearest the photo's, within [CARD_TOLERANCE] per channel. */
    fun cardIn(records: Map<String, Any?>, bytes: ByteArray): Map<*, *>? {
        val seen = meanColour(bytes) ?: return null
        return records.entries.firstOrNull { (key, _) ->
            key.startsWith("card:") && (0..2).all { c ->
                val known = key.removePrefix("card:").toInt()
                Math.abs((known shr (16 - 8 * c) and 0xff) - (seen shr (16 - 8 * c) and 0xff)) <= CARD_TOLERANCE
            }
        }?.value as? Map<*, *>
    }

    /** Makes the ID card [fields] (IdCard's JSON names) readable from a photo of a card of [colour] (0xRRGGBB): this backend
     * tells the cards it knows apart by their colour, which survives the app's cropping and re-encoding. */
    fun registerCard(state: BackendState, colour: Int, fields: Map<String, String>) {
        state.records(FEATURE)["card:$colour"] = fields
    }

    /** Sets the upgrade of [account] to [status], as the back office would (approve, reject with [rejectedData]); an upgrade
     * it decides on has its id. */
    fun setStatus(state: BackendState, account: String, status: String, note: String? = null, rejectedData: List<String>? = null) {
        val record = upgrade(state, account)
        if (record["id"] == 0L) record["id"] = state.nextId()
        record["status"] = status
        record["note"] = note
        record["rejectedData"] = rejectedData
        record["updatedAt"] = now()
    }

    /** The partner's offline-to-online offer to [account], as the partner records it: the data the user consented to at the
     * partner, with the [identity] the partner holds (by the names of the app's personal details). */
    fun offerOfflineToOnline(state: BackendState, account: String, identity: Map<String, String> = emptyMap()) {
        val partnerId = state.nextId()
        state.records(FEATURE)["partner:$account"] = mapOf(
            "phoneNumber" to account, "isConsent" to true, "consentReason" to null, "partnerName" to "ACME",
            "kycPartnerId" to partnerId, "status" to OFFLINE_TO_ONLINE, "identity" to identity,
        )
        setStatus(state, account, OFFLINE_TO_ONLINE)
        upgrade(state, account)["kycPartnerId"] = partnerId
    }

    @Suppress("UNCHECKED_CAST")
    /** The status of [account]'s upgrade as the server holds it. */
    fun statusOf(state: BackendState, account: String): Any? = upgrade(state, account)["status"]

    /** The id of [account]'s upgrade, null before one is made (the profile's KYC record). */
    fun idOf(state: BackendState, account: String): Long? = (upgrade(state, account)["id"] as Long).takeIf { it != 0L }

    private fun upgrade(state: BackendState, account: String): MutableMap<String, Any?> =
        state.records(FEATURE).getOrPut("upgrade:$account") { mutableMapOf<String, Any?>("id" to 0L, "status" to "") }
            as MutableMap<String, Any?>

    private fun validNik(nik: Any?): Boolean = nik is String && nik.length == NIK_LENGTH && nik.all { it.isDigit() }

    override fun register(router: Router) {
        // KycClient.getKycStatus: the account's upgrade, an empty status until one is submitted.
        router.get("/kyc-service/me/kycs") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val record = synchronized(call.kyc()) { HashMap(upgrade(call.state, account)) }
            Json.ok(record + ("createdAt" to record["updatedAt"]))
        }

        // KycService.getOcrKtp: reads a card this backend knows from the photo; an unknown photo is not read.
        router.post("/kyc-service/ocr") { call ->
            call.account() ?: return@post call.unauthorized()
            val bytes = image(call.json()["file"] as? String)
            if (bytes == null || bytes.isEmpty()) return@post Json.error(400, "file is no base64 image", call.path, "INVALID_FILE")
            val card = synchronized(call.kyc()) { cardIn(call.kyc(), bytes) }
                ?: return@post Json.ok(mapOf("errorMessage" to "OCR_FAILED", "response" to mapOf("code" to OCR_FAILED)))
            Json.ok(mapOf("errorMessage" to "", "response" to mapOf("data" to card)))
        }

        // KycService.postUploadOcrResult: the OCR result as the user confirmed it.
        router.post("/kyc-service/kyc-ocrs") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            if (!validNik(body["identificationDocumentNumber"])) {
                return@post Json.error(400, "invalid identification number", call.path, "INVALID_NIK")
            }
            call.kyc()["ocr:$account"] = body
            Json.ok(emptyMap<String, Any>())
        }

        // KycService.postSubmitKyc: a new upgrade; one NIK serves one account only.
        router.post("/kyc-service/kycs") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val nik = body["identificationDocumentNumber"]
            if (!validNik(nik)) return@post Json.error(400, "invalid identification number", call.path, "INVALID_NIK")
            if ((body["kycPhoto"] as? List<*>).isNullOrEmpty()) {
                return@post Json.error(400, "photos missing", call.path, "PHOTO_REQUIRED")
            }
            synchronized(call.kyc()) {
                val owner = call.kyc().putIfAbsent("nik:$nik", account)
                if (owner != null && owner != account) {
                    setStatus(call.state, account, DUPLICATE_NIK)
                    return@post Json.error(409, "identification number already registered", call.path, "DUPLICATE_NIK")
                }
                val current = upgrade(call.state, account)
                if (current["status"] == SUBMITTED || current["status"] == RESUBMITTED || current["status"] == APPROVED) {
                    return@post Json.error(409, "upgrade already submitted", call.path, "ALREADY_SUBMITTED")
                }
                current["id"] = call.state.nextId()
                current["photos"] = body["kycPhoto"]
                setStatus(call.state, account, SUBMITTED)
                Json.ok(answer(current, account, body["phoneNumber"]))
            }
        }

        // KycService.patchResubmitKyc: new photos for a rejected upgrade of this account.
        router.on("PATCH", "/kyc-service/me/kycs/{kycId}") { call ->
            val account = call.account() ?: return@on call.unauthorized()
            synchronized(call.kyc()) {
                val current = upgrade(call.state, account)
                if (current["id"].toString() != call.param("kycId")) {
                    return@on Json.error(404, "no such upgrade", call.path, "NOT_FOUND")
                }
                if (current["status"] != REJECTED) return@on Json.error(409, "upgrade is not rejected", call.path, "NOT_REJECTED")
                if ((call.json()["kycPhoto"] as? List<*>).isNullOrEmpty()) {
                    return@on Json.error(400, "photos missing", call.path, "PHOTO_REQUIRED")
                }
                current["photos"] = call.json()["kycPhoto"]
                setStatus(call.state, account, RESUBMITTED)
                Json.ok(answer(current, account, null))
            }
        }

        // KycService.getKycPartner: the account's auto-preferred partner record.
        router.get("/kyc-service/me/kyc-partner") { call ->
            val account = call.account() ?: return@get call.unauthorized()
            val partner = call.kyc()["partner:$account"] ?: return@get Json.error(404, "no partner data", call.path, "NOT_FOUND")
            Json.ok(partner)
        }

        // KycService.postCompareDataKycPartner: whether the identity form still holds what the partner holds of the user.
        router.post("/kyc-service/kycs-partner/comparison") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val partner = call.kyc()["partner:$account"] as? Map<*, *> ?: return@post Json.error(404, "no partner data", call.path, "NOT_FOUND")
            val form = call.json()
            Json.ok((partner["identity"] as? Map<*, *>).orEmpty().all { (field, value) -> (form[field] as? String)?.trim() == value })
        }

        // KycService.postAutoPreferredKyc: the user's consent (or refusal) to upgrade with the partner's data.
        router.post("/kyc-service/me/kyc-partner/ACME") { call ->
            val account = call.account() ?: return@post call.unauthorized()
            val body = call.json()
            val consent = body["isConsent"] as? Boolean
                ?: return@post Json.error(400, "consent missing", call.path, "CONSENT_REQUIRED")
            if (!consent && (body["consentReason"] as? String).isNullOrBlank()) {
                return@post Json.error(400, "reason missing", call.path, "REASON_REQUIRED")
            }
            val partnerId = call.state.nextId()
            val partner = mapOf(
                "phoneNumber" to (body["phoneNumber"] ?: account), "isConsent" to consent,
                "consentReason" to body["consentReason"], "partnerName" to "ACME", "kycPartnerId" to partnerId,
                "status" to if (consent) PARTNER_DATA_NOT_SUBMITTED else "",
            )
            synchronized(call.kyc()) {
                call.kyc()["partner:$account"] = partner
                val current = upgrade(call.state, account)
                current["kycPartnerId"] = partnerId
                current["isAutoPreferredConsent"] = consent
                if (consent) setStatus(call.state, account, PARTNER_DATA_NOT_SUBMITTED)
            }
            Json.ok(partner)
        }

        // KycService.patchUpdateDataAutoPreferredKyc: the selfie that completes a consented partner upgrade.
        router.on("PATCH", "/kyc-service/me/kyc-partner/ACME/kyc-partner-datas/{kycPartnerId}") { call ->
            val account = call.account() ?: return@on call.unauthorized()
            synchronized(call.kyc()) {
                val partner = call.kyc()["partner:$account"] as? Map<*, *>
                if (partner == null || partner["kycPartnerId"].toString() != call.param("kycPartnerId")) {
                    return@on Json.error(404, "no such partner data", call.path, "NOT_FOUND")
                }
                if (partner["isConsent"] != true) return@on Json.error(409, "no consent given", call.path, "NO_CONSENT")
                if ((call.json()["kycPhoto"] as? List<*>).isNullOrEmpty()) {
                    return@on Json.error(400, "photos missing", call.path, "PHOTO_REQUIRED")
                }
                setStatus(call.state, account, SUBMITTED)
                val current = upgrade(call.state, account)
                Json.ok(mapOf("status" to SUBMITTED, "createdAt" to current["updatedAt"], "updatedAt" to current["updatedAt"],
                    "kycPartnerId" to partner["kycPartnerId"]))
            }
        }

        // KycService.getOccupationList: the occupations the identity form offers.
        router.get("/kyc-service/jobs") { _ ->
            Json.ok(mapOf("content" to (1..OCCUPATIONS).map { mapOf("id" to "$it", "name" to "JOB_$it", "description" to null) }))
        }
    }

    private const val OCCUPATIONS = 5
    private const val CARD_TOLERANCE = 24

    private fun answer(current: Map<String, Any?>, account: String, phone: Any?): Map<String, Any?> = mapOf(
        "id" to current["id"].toString(), "customerId" to account, "phoneNumber" to (phone ?: account),
        "status" to current["status"], "note" to current["note"], "upgradeMethod" to null,
    )
}
