package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * @property id 識別碼
 * @property status 狀態
 * @property note 備註
 * @property createdAt 建立時間
 * @property updatedAt 更新時間
 * @property rejectedData 被拒絕的資料
 * @property documentIncompleteType 缺少的 KYC 文件類型
 * @property kycPartnerId KYC 合作方 ID
 * @property isAutoPreferredConsent 是否自動使用偏好同意
 */
data class KycSubmission(

    @Json(name = "id")
    val id: Long,

    @Json(name = "status")
    val status: String,

    @Json(name = "note")
    val note: String? = null,

    @Json(name = "createdAt")
    val createdAt: String? = StringLookup.getDecodedStringCached("46045"),

    @Json(name = "updatedAt")
    val updatedAt: String? = StringLookup.getDecodedStringCached("46045"),

    @Json(name = "rejectedData")
    val rejectedData: List<String>? = null,

    @Json(name = "documentIncompleteType")
    val documentIncompleteType: List<String>? = null,

    @Json(name = "kycPartnerId")
    val kycPartnerId: Long? = null,

    @Json(name = "isAutoPreferredConsent")
    val isAutoPreferredConsent: Boolean? = null
)
