/*
 * Stand-in backend (see StandInBackend): the sign-in paths of the wallet's authentication service that the app's
 * ApiClient and AuthApi call: sessions for a phone number, OTPs (requested, "sent" into an in-memory SMS outbox,
 * verified against what this backend holds, expiring), PIN login, sign-up, PIN change and forgotten-PIN reset.
 * Answers are the app's own Moshi models; a wrong PIN or OTP, an unknown reference or an expired OTP is refused.
 */
package backend

import app.auth.model.AccessToken
import app.auth.model.AuthTokens
import app.auth.model.ContactResponse
import app.auth.model.CustomerRecord
import app.auth.model.KycStatus
import app.auth.model.LastState
import app.auth.model.LoginSession
import app.auth.model.NeedUpdateStatus
import app.auth.model.OtpReference
import app.auth.model.OtpSession
import app.auth.model.OtpStatus
import app.auth.model.SessionTokens
import app.auth.model.UpdateInfo
import app.auth.model.UserExistence
import app.auth.model.UserProfile
import app.auth.model.UserSession
import app.auth.model.UserState
import app.strings.StringDecoder
import auth.otp.model.OtpStatus as OtpAttempts
import java.security.SecureRandom
import java.time.Clock
import java.time.Duration
import java.time.Instant
import okhttp3.mockwebserver.MockResponse

object AuthRoutes : FeatureRoutes {
    private const val FEATURE = "auth"
    private const val PIN_LENGTH = 6
    private const val OTP_LENGTH = 6
    private const val REFERRAL_LENGTH = 6
    private const val REFERRAL_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    val OTP_LIFETIME: Duration = Duration.ofMinutes(5)
    private val TOKEN_LIFETIME: Duration = Duration.ofHours(1)

    /** Record key of the lowest app version code the backend serves. */
    const val MIN_VERSION_CODE = "minVersionCode"

    /** The backend's clock; tests move it to let an OTP expire. */
    @Volatile
    var clock: Clock = Clock.systemUTC()

    private val random = SecureRandom()

    /** What the backend keeps per OTP it sent. */
    class Otp(val phone: String, val code: String, val expiry: Instant, val purpose: String, var verified: Boolean = false)

    private fun BackendCall.auth() = state.records(FEATURE)

    /** The phone number as 62..., from 08..., 8... or +62...; null if it is no mobile number. */
    fun normalizePhone(raw: String?): String? {
        val digits = raw?.filter { it.isDigit() } ?: return null
        val national = when {
            digits.startsWith("62") -> digits.substring(2)
            digits.startsWith("0") -> digits.substring(1)
            else -> digits
        }
        return if (national.startsWith("8") && national.length in 9..12) "62$national" else null
    }

    /** The last OTP code "sent by SMS" to [phone], as the phone would receive it. */
    fun lastSms(state: BackendState, phone: String): String? =
        state.records(FEATURE)["sms:${normalizePhone(phone)}"] as? String

    private fun BackendCall.pinOf(phone: String) = auth()["pin:$phone"] as? String

    private fun BackendCall.now() = Instant.now(clock)

    private fun BackendCall.bad(code: Int, message: String, detail: String) = Json.error(code, message, path, detail)

    private fun BackendCall.sendOtp(phone: String, purpose: String): Otp {
        val code = (1..OTP_LENGTH).joinToString("") { random.nextInt(10).toString() }
        val otp = Otp(phone, code, now().plus(OTP_LIFETIME), purpose)
        val reference = state.nextId()
        auth()["otp:$reference"] = otp
        auth()["sms:$phone"] = code
        val count = ((auth()["count:$phone"] as? Int) ?: 0) + 1
        auth()["count:$phone"] = count
        auth()["last:$phone"] = reference
        return otp
    }

    private fun BackendCall.referenceOf(otp: Otp): Long = auth()["last:${otp.phone}"] as Long

    private fun BackendCall.otpReference(otp: Otp) = OtpReference(
        phoneNumber = otp.phone, referenceNumber = referenceOf(otp), expiry = otp.expiry.toString(),
        requestCount = auth()["count:${otp.phone}"].toString(),
        otpStatus = (auth()["count:${otp.phone}"] as Int).toLong().let { OtpAttempts(attemptCount = it, limitCount = it) },
    )

    /** Checks [code] against OTP [reference]: null if right (and marks it verified), else the refusal. */
    private fun BackendCall.checkOtp(reference: Long, phone: String?, code: String?): MockResponse? {
        val otp = auth()["otp:$reference"] as? Otp ?: return bad(404, "unknown OTP reference", "OTP_NOT_FOUND")
        if (phone != null && normalizePhone(phone) != otp.phone) return bad(400, "OTP belongs to another number", "OTP_INVALID")
        if (now().isAfter(otp.expiry)) return bad(400, "OTP expired", "OTP_EXPIRED")
        if (code != otp.code) return bad(400, "wrong OTP", "OTP_INVALID")
        otp.verified = true
        return null
    }

    private fun BackendCall.token(phone: String): AccessToken =
        AccessToken(expiry = now().plus(TOKEN_LIFETIME).toString(), token = state.issueToken(phone), access = "Bearer")

    private fun BackendCall.session(phone: String): MockResponse {
        val registered = pinOf(phone) != null
        val verified = (auth()["last:$phone"] as? Long)?.let { (auth()["otp:$it"] as? Otp)?.verified } == true
        val accessSessionId = state.newSession().also { state.sessions[it] = phone }
        return Json.ok(
            UserState(
                phoneNumber = phone,
                isUserExist = if (registered) UserExistence.EXIST else UserExistence.NOT_EXIST,
                lastState = if (registered) null else if (verified) LastState.OTP_VALID else LastState.INITIAL_STATE,
                registrationId = state.nextId().also { if (!registered) auth()["registration:$it"] = phone },
                accessSessionId = accessSessionId,
            )
        )
    }

    private fun BackendCall.login(phone: String?, pin: String?, answer: (String) -> Any): MockResponse {
        val number = normalizePhone(phone) ?: return bad(400, "invalid phone number", "PHONE_INVALID")
        val stored = pinOf(number) ?: return bad(404, "phone number not registered", "USER_NOT_FOUND")
        if (pin != stored) return bad(400, "wrong PIN", "PIN_INVALID")
        return Json.ok(answer(number))
    }

    private fun weakPin(pin: String): Boolean {
        val steps = pin.zipWithNext { a, b -> b - a }.toSet()
        return steps == setOf(0) || steps == setOf(1) || steps == setOf(-1)
    }

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    private fun referralCode() = (1..REFERRAL_LENGTH).joinToString("") { REFERRAL_CHARS[random.nextInt(REFERRAL_CHARS.length)].toString() }

    /** The profile's KYC status for the upgrade status the KYC service holds: a member not yet upgraded is classic. */
    private fun kycStatus(upgrade: Any?): KycStatus = when (upgrade) {
        KycRoutes.APPROVED -> KycStatus.APPROVED
        KycRoutes.SUBMITTED -> KycStatus.SUBMITTED
        KycRoutes.RESUBMITTED -> KycStatus.RESUBMITTED
        else -> KycStatus.CLASSIC_MEMBER
    }

    private fun validPin(pin: String?) = pin != null && pin.length == PIN_LENGTH && pin.all { it.isDigit() }

    override fun register(router: Router) {
        val openSession: Handler = { call ->
            val phone = normalizePhone(call.json()["phoneNumber"] as? String)
            if (phone == null) call.bad(400, "invalid phone number", "PHONE_INVALID") else {
                call.state.sessions[call.param("sessionId")] = phone
                call.session(phone)
            }
        }
        router.post("/authentication-service/v2/sessions/{sessionId}", openSession)
        router.post("/authentication-service/v1/sessions/{sessionId}", openSession)

        // OTP for a phone number (registration or login), or for the phone of an opened session.
        val requestOtp: Handler = { call ->
            val phone = normalizePhone(call.json()["phoneNumber"] as? String)
            if (phone == null) call.bad(400, "invalid phone number", "PHONE_INVALID")
            else Json.ok(call.otpReference(call.sendOtp(phone, "phone")))
        }
        router.post("/authentication-service/v2/otps", requestOtp)
        router.post("/authentication-service/v2/otps/login", requestOtp)
        // A new user's consent for the number (RegistrationApi): answered by the OTP sent to it.
        router.post("/user-service/v1/registrations/consents", requestOtp)
        router.post("/authentication-service/v1/otps/login") { call ->
            val phone = call.state.sessions[call.json()["accessSessionId"] as? String ?: ""]?.takeIf { it.isNotEmpty() }
            if (phone == null) call.bad(404, "unknown session", "SESSION_NOT_FOUND")
            else Json.ok(call.otpReference(call.sendOtp(phone, "login")))
        }
        router.post("/authentication-service/v1/pins/forgot-otps") { call ->
            val phone = normalizePhone(call.json()["phoneNumber"] as? String)
            when {
                phone == null -> call.bad(400, "invalid phone number", "PHONE_INVALID")
                call.pinOf(phone) == null -> call.bad(404, "phone number not registered", "USER_NOT_FOUND")
                else -> call.sendOtp(phone, "forgot-pin").let { otp ->
                    val ref = call.otpReference(otp)
                    Json.ok(OtpSession(ref.phoneNumber, ref.referenceNumber, ref.expiry, ref.requestCount, ref.otpStatus))
                }
            }
        }

        val verifyOtp: Handler = { call ->
            val body = call.json()
            val otpId = call.param("otpId").toLongOrNull() ?: -1
            call.checkOtp(otpId, body["phoneNumber"] as? String, body["otpValue"] as? String)
                ?: Json.ok(OtpStatus((call.auth()["otp:$otpId"] as Otp).phone, true))
        }
        router.post("/authentication-service/v1/otps/{otpId}/registration", verifyOtp)
        router.post("/authentication-service/v1/otps/{otpId}/validation", verifyOtp)

        // The OTP service of the OTP screen (auth.otp.OtpApi): a new OTP for a claim, the attempts on a number
        // (refused with OTP_ATTEMPT_NOT_FOUND while none was sent), and the resend and verify paths that an OTP
        // session names (the verify path carries the OTP reference, the body the code under the session's key).
        router.post("/authentication-service/v1/otps", requestOtp)
        router.post("/${StringDecoder.getDecodedStringCached("47327")}", requestOtp)
        router.get("/authentication-service/v1/otp-attempts/{phoneNumber}") { call ->
            val phone = normalizePhone(call.param("phoneNumber"))
            val count = phone?.let { call.auth()["count:$it"] as? Int }
            if (count == null) call.bad(400, "no OTP sent to this number", "OTP_ATTEMPT_NOT_FOUND")
            else Json.ok(OtpAttempts(attemptCount = count.toLong(), limitCount = count.toLong()))
        }
        router.post("/${StringDecoder.getDecodedStringCached("47328")}/{otpId}") { call ->
            val body = call.json()
            val otpId = call.param("otpId").toLongOrNull() ?: -1
            call.checkOtp(otpId, body["phoneNumber"] as? String, body[StringDecoder.getDecodedStringCached("56724")] as? String)
                ?: Json.ok(OtpStatus((call.auth()["otp:$otpId"] as Otp).phone, true))
        }

        router.post("/authentication-service/v2/otps/{otpId}/login") { call ->
            val body = call.json()
            val otpId = call.param("otpId").toLongOrNull() ?: -1
            call.checkOtp(otpId, body["phoneNumber"] as? String, body["otpValue"] as? String) ?: run {
                val phone = (call.auth()["otp:$otpId"] as Otp).phone
                Json.ok(UserSession(phone, true, call.token(phone), call.token(phone), call.now().toString()))
            }
        }
        router.post("/authentication-service/v1/sessions/{sessionId}/otps/{otpId}/login") { call ->
            val body = call.json()
            val otpId = call.param("otpId").toLongOrNull() ?: -1
            val phone = call.state.sessions[call.param("sessionId")]
            call.checkOtp(otpId, phone ?: body["phoneNumber"] as? String, body["otpValue"] as? String) ?: run {
                val owner = (call.auth()["otp:$otpId"] as Otp).phone
                val access = call.token(owner)
                val refresh = call.token(owner)
                Json.ok(AuthTokens(access.token, access.expiry, refresh.token, refresh.expiry, owner))
            }
        }

        router.post("/authentication-service/v2/login") { call ->
            val body = call.json()
            call.login(body["phoneNumber"] as? String, body["pin"] as? String) { phone ->
                LoginSession(phone, call.token(phone), call.token(phone), call.now().toString(), call.state.nextId(), call.state.nextId())
            }
        }
        // The username is the phone number, or the access session opened for it (a new account's first sign-in).
        router.post("/authentication-service/v1/login") { call ->
            val body = call.json()
            val username = body["username"] as? String
            call.login(username?.let { call.state.sessions[it] } ?: username, body["password"] as? String) { phone ->
                val access = call.token(phone)
                val refresh = call.token(phone)
                SessionTokens(call.state.newSession().also { call.state.sessions[it] = phone }, access.token, access.expiry,
                    refresh.token, refresh.expiry, phone)
            }
        }

        // Sign-up: the phone's verified OTP (sent in the body too) and the new PIN as password.
        router.post("/astrapay/fif/registerV3/mobile") { call ->
            val body = call.json()
            val phone = normalizePhone(body["phoneNumber"] as? String)
            val pin = body["password"] as? String
            val otp = phone?.let { call.auth()["last:$it"] as? Long }?.let { call.auth()["otp:$it"] as? Otp }
            when {
                phone == null -> call.bad(400, "invalid phone number", "PHONE_INVALID")
                call.pinOf(phone) != null -> call.bad(409, "phone number already registered", "USER_EXISTS")
                otp == null || !otp.verified || otp.code != body["otp"] -> call.bad(400, "OTP not verified", "OTP_INVALID")
                !validPin(pin) -> call.bad(400, "PIN must be $PIN_LENGTH digits", "PIN_INVALID")
                else -> {
                    call.auth()["pin:$phone"] = pin!!
                    (body["name"] as? String)?.let { call.auth()["name:$phone"] = it }
                    (body["email"] as? String)?.let { call.auth()["email:$phone"] = it }
                    Json.ok(ContactResponse(false, null, phone, body["name"] as? String, body["email"] as? String))
                }
            }
        }

        // Sign-up form (UserRenovationClient): the registration id that the session gave a new number whose OTP is
        // verified, a name of letters, an email and the PIN. The form alone, without PIN, is refused as forbidden:
        // the app then asks for the PIN. Detail codes are the ones the app's error interceptor maps.
        router.post("/user-service/v1/registrations/{registrationId}") { call ->
            val body = call.json()
            val phone = call.auth()["registration:${call.param("registrationId")}"] as? String
            val verified = phone?.let { call.auth()["last:$it"] as? Long }?.let { (call.auth()["otp:$it"] as? Otp)?.verified } == true
            val name = (body["name"] as? String).orEmpty()
            val email = (body["email"] as? String).orEmpty()
            val pin = body["pin"] as? String
            when {
                phone == null -> call.bad(404, "unknown registration", "REGISTRATION_NOT_FOUND")
                !verified -> call.bad(400, "OTP not verified", "OTP_INVALID")
                name.trim().length < 2 -> call.bad(400, "name too short", StringDecoder.decrypt("51074"))
                !name.all { it.isLetter() || it == ' ' } -> call.bad(400, "name holds other characters than letters", "INVALID_CHARACTER")
                !EMAIL.matches(email) -> call.bad(400, "invalid email", StringDecoder.decrypt("51074"))
                pin == null -> call.bad(403, "PIN not set", StringDecoder.decrypt("51071"))
                !validPin(pin) || weakPin(pin) -> call.bad(400, "PIN not secure", "PIN_UNSECURE")
                else -> {
                    call.auth()["pin:$phone"] = pin
                    call.auth()["name:$phone"] = name
                    call.auth()["email:$phone"] = email
                    call.auth().remove("registration:${call.param("registrationId")}")
                    MockResponse().setResponseCode(200)
                }
            }
        }

        // Forgotten PIN: the reference of a verified forgot-PIN OTP and the new PIN.
        router.post("/authentication-service/v1/pins/forgot") { call ->
            val body = call.json()
            val reference = (body["referenceNumber"] as? String)?.toLongOrNull()
            val otp = reference?.let { call.auth()["otp:$it"] as? Otp }
            val pin = body["pin"] as? String
            when {
                otp == null || otp.purpose != "forgot-pin" -> call.bad(404, "unknown reference", "OTP_NOT_FOUND")
                !otp.verified -> call.bad(400, "OTP not verified", "OTP_INVALID")
                !validPin(pin) -> call.bad(400, "PIN must be $PIN_LENGTH digits", "PIN_INVALID")
                else -> {
                    call.auth()["pin:${otp.phone}"] = pin!!
                    call.auth().remove("otp:$reference")
                    MockResponse().setResponseCode(200)
                }
            }
        }

        // A new PIN before it is set: six digits, neither one digit repeated nor a run up or down.
        router.post("/authentication-service/v1/pins") { call ->
            val pin = call.json()["pin"] as? String
            if (validPin(pin) && !weakPin(pin!!)) MockResponse().setResponseCode(200)
            else call.bad(400, "PIN not secure", "PIN_UNSECURE")
        }

        // The signed-in account's PIN: check, change.
        router.post("/authentication-service/v1/pins/validation") { call ->
            val account = call.account()
            val pin = call.body.trim('"')
            when {
                account == null -> call.bad(401, "not signed in", "UNAUTHORIZED")
                // A wrong PIN is answered with the code that the app's interceptor reads as a wrong PIN (HttpException).
                call.pinOf(account) != pin -> call.bad(400, "wrong PIN", StringDecoder.getDecodedStringCached("47503"))
                else -> MockResponse().setResponseCode(200)
            }
        }
        router.post("/authentication-service/v1/pins/change") { call ->
            val account = call.account()
            val body = call.json()
            val newPin = body["newPin"] as? String
            when {
                account == null -> call.bad(401, "not signed in", "UNAUTHORIZED")
                call.pinOf(account) != body["oldPin"] -> call.bad(400, "wrong PIN", "PIN_INVALID")
                newPin != body["confirmPin"] || !validPin(newPin) -> call.bad(400, "new PIN refused", "PIN_INVALID")
                else -> { call.auth()["pin:$account"] = newPin!!; MockResponse().setResponseCode(200) }
            }
        }

        // The signed-in account's profile, as given at sign-up: whether its email is verified (AccountRoutes), its
        // referral code (made on the first read) and its upgrade (id, status) as the KYC feature holds it (KycRoutes).
        router.get("/user-service/me/profile") { call ->
            val account = call.account()
            if (account == null || call.pinOf(account) == null) call.bad(401, "not signed in", "UNAUTHORIZED")
            else Json.ok(UserProfile(name = call.auth()["name:$account"] as? String, phoneNumber = account,
                email = call.auth()["email:$account"] as? String, isVerified = call.auth()["emailVerified:$account"] == true,
                referralCode = call.auth().getOrPut("referral:$account") { referralCode() } as String,
                kyc = CustomerRecord(id = KycRoutes.idOf(call.state, account), status = kycStatus(KycRoutes.statusOf(call.state, account)))))
        }

        // An app older than the lowest version the backend still serves (MIN_VERSION_CODE) must update.
        router.get("/authentication-service/v1/versions") { call ->
            val minimum = call.auth()[MIN_VERSION_CODE] as? Int ?: 0
            val outdated = (call.query("versionCode")?.toIntOrNull() ?: 0) < minimum
            Json.ok(UpdateInfo(linkPlaystore = "market://details?id=app.di", title = "Update required",
                message = "Version $minimum or newer is required.",
                needUpdate = if (outdated) NeedUpdateStatus.UPDATEFORCE else NeedUpdateStatus.UPDATED))
        }

        val logout: Handler = { call ->
            call.token()?.let { call.state.revokeToken(it) }
            Json.ok(emptyMap<String, Any>())
        }
        router.post("/authentication-service/v1/logout", logout)
        router.post("/authentication-service/v2/logout", logout)
        router.delete("/authentication-service/v1/sessions", logout)
        router.delete("/authentication-service/sessions", logout)
    }
}
