/*
 * Encrypts JSON payloads and passwords with AES/CBC/PKCS5Padding under a 256-bit key derived from
 * a secret and a salt, and hashes strings with a MessageDigest. Each public encrypt method picks a
 * secret and a salt and hands them to encrypt. Salts come from the cached login credential plus
 * device id, from a phone number plus the current Asia/Jakarta time, or from fixed decoded
 * strings. Because the IV never changes, the same data, secret and salt always give the same
 * ciphertext.
 */
package app.core.crypto

import android.os.Build
import android.util.Base64
import app.strings.StringDecoder
import app.di.common.AppLogger
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class CryptoHelper @Inject constructor(private val cacheAuth: AuthCache, private val deviceInfo: DeviceIdentity, private val dateTime: DateTimeHelper) {

    /**
     * Formats the current instant as Asia/Jakarta wall-clock time. The UTC calendar does not
     * change the instant; only the formatter's zone decides the printed digits. A new
     * SimpleDateFormat on each call avoids sharing a formatter that is not thread-safe.
     */
    private fun formatJakartaTimestamp(): String {
        val now = Calendar.getInstance(TimeZone.getTimeZone(DateTimeHelper.TimeZoneId.UTC.value)).time

        val timeZone = TimeZone.getTimeZone(DateTimeHelper.TimeZoneId.AsiaJakarta.value)

        val dateFormat = SimpleDateFormat(StringDecoder.decode("58437"))
        dateFormat.timeZone = timeZone

        return dateFormat.format(now)
    }

    /**
     * Enkripsi data menggunakan AES/CBC/PKCS5Padding dengan IV 16 byte nol,
     * salt, dan iteration count 1024.
     *
     * @param data Data yang akan dienkripsi
     * @param secret Password/secret untuk penurunan kunci
     * @param salt Salt untuk penurunan kunci
     * @return String hasil enkripsi dalam format Base64, atau secret jika gagal
     */
    fun encrypt(data: String, secret: String, salt: String): String {
        return try {
            val ivBytes = ByteArray(16) // IV 16 byte nol
            val ivSpec = IvParameterSpec(ivBytes)

            // Kunci rahasia untuk cipher
            val secretKey = run {
                val factory = SecretKeyFactory.getInstance(StringDecoder.decode("58442"))
                // 1024 iterations and a 256-bit length give a 32-byte key. The salt string is
                // encoded as UTF-8, Kotlin's default for toByteArray.
                val pbekeySpec = PBEKeySpec(secret.toCharArray(), salt.toByteArray(), 1024, 256)
                SecretKeySpec(
                    factory.generateSecret(pbekeySpec).encoded,
                    StringDecoder.decode("58444")
                )
            }

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            AppLogger.d(StringDecoder.decode("58445") + secretKey.encoded.toString())

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

            // Both branches encode the data as UTF-8 and as Base64 without line breaks, so the
            // result does not depend on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Base64.encodeToString(
                    cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8)),
                    Base64.NO_WRAP
                )
            } else {
                Base64.encodeToString(
                    cipher.doFinal(data.toByteArray(Charsets.UTF_8)),
                    Base64.NO_WRAP
                )
            }
        } catch (e: Exception) {
            secret
        }
    }

    /**
     * Null input returns the fallback string without encrypting it. If no login credential is
     * cached, the account part becomes the fallback and updateAt is inserted as the text null.
     */
    fun encryptBillerData(jsonData: String?): String {
        val fallback = StringDecoder.decode("58447")
        jsonData ?: return fallback

        val salt = "${cacheAuth.loginCredential?.account ?: fallback}${deviceInfo.id}${cacheAuth.loginCredential?.updateAt}"
        return encrypt(jsonData, StringDecoder.decode("58448"), salt)
    }

    fun encryptCashoutData(jsonData: String?): String {
        val fallback = StringDecoder.decode("58449")
        jsonData ?: return fallback

        // The security code serves as the salt here, and the fallback is used when no credential
        // is cached.
        val secret = cacheAuth.loginCredential?.securityCode ?: fallback
        return encrypt(jsonData, StringDecoder.decode("58450"), secret)
    }

    fun encryptChangePin(jsonData: String?, phone: String): String {
        val fallback = StringDecoder.decode("58452")
        jsonData ?: return fallback

        // Salt: phone number followed by the Jakarta timestamp
        val salt = "$phone-${formatJakartaTimestamp()}"
        return encrypt(jsonData, StringDecoder.decode("58453"), salt)
    }

    /**
     * Builds the same salt as encryptBillerData but encrypts under a different decoded secret.
     */
    fun encryptCheckPin(jsonData: String?): String {
        val fallback = StringDecoder.decode("58454")
        jsonData ?: return fallback

        val salt = "${cacheAuth.loginCredential?.account ?: fallback}${deviceInfo.id}${cacheAuth.loginCredential?.updateAt}"
        return encrypt(jsonData, StringDecoder.decode("58455"), salt)
    }

    /**
     * Unlike the other methods, the caller supplies the secret. The time is read and formatted
     * through DateTimeHelper, using its own decoded pattern.
     */
    fun encryptPassword(data: String, secret: String, phoneNumberForSalt: String): String {
        val now = dateTime.getCurrentTimeWithTimezone(DateTimeHelper.TimeZoneId.UTC)

        val timezoneId = DateTimeHelper.TimeZoneId.AsiaJakarta
        val dateFormatter = dateTime.getSimpleDateFormatWithTimezone(StringDecoder.decode("58459"), timezoneId)

        val salt = "$phoneNumberForSalt-${dateFormatter.format(now)}"

        return encrypt(data, secret, salt)
    }

    fun encryptQrisData(jsonData: String?): String {
        val fallback = StringDecoder.decode("58460")
        jsonData ?: return fallback

        // The secret and the salt are fixed, so identical input always yields identical output.
        val secret = StringDecoder.decode("58461")
        val salt = StringDecoder.decode("58462")
        return encrypt(jsonData, secret, salt)
    }

    fun encryptRegisterData(jsonData: String?, phone: String): String {
        val fallback = StringDecoder.decode("58464")
        jsonData ?: return fallback

        val secret = StringDecoder.decode("58465")
        val salt = "$phone-${formatJakartaTimestamp()}"
        return encrypt(jsonData, secret, salt)
    }

    /**
     * Formats each digest byte with a decoded pattern and joins the results. Any exception, such
     * as an unknown algorithm name, yields null.
     */
    fun toSha1(data: String): String? {
        return try {
            MessageDigest.getInstance(StringDecoder.decode("58467")).run {
                update(data.toByteArray())
                digest().joinToString("") { String.format(StringDecoder.decode("58336"), it) }
            }
        } catch (e: Exception) {
            null
        }
    }
}
