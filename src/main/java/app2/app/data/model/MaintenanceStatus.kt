/*
 * Holds one Int flag per service, read by Moshi from the JSON key with the same name as the
 * property, and renders the whole set as text. toString alternates a label fetched from
 * StringLookup with each flag, in declaration order, and ends with a literal closing parenthesis.
 */
package app2.app.data.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Each of the eighteen flags is a non-null Int with no default, so any direct construction must
 * supply every one; as a data class, equals, hashCode and copy cover all eighteen.
 */
data class MaintenanceStatus(
    @Json(name = "isFifMaintenance") val isFifMaintenance: Int,
    @Json(name = "isAccMaintenance") val isAccMaintenance: Int,
    @Json(name = "isMaucashMaintenance") val isMaucashMaintenance: Int,
    @Json(name = "isTafMaintenance") val isTafMaintenance: Int,
    @Json(name = "isPulsaMaintenance") val isPulsaMaintenance: Int,
    @Json(name = "isPostpaidMaintenance") val isPostpaidMaintenance: Int,
    @Json(name = "isDataPackageMaintenance") val isDataPackageMaintenance: Int,
    @Json(name = "isPlnMaintenance") val isPlnMaintenance: Int,
    @Json(name = "isTelkomMaintenance") val isTelkomMaintenance: Int,
    @Json(name = "isPdamMaintenance") val isPdamMaintenance: Int,
    @Json(name = "isPayTvMaintenance") val isPayTvMaintenance: Int,
    @Json(name = "isInternetAndCableTvMaintenance") val isInternetAndCableTvMaintenance: Int,
    @Json(name = "isVoucherGameMaintenance") val isVoucherGameMaintenance: Int,
    @Json(name = "isBpjsMaintenance") val isBpjsMaintenance: Int,
    @Json(name = "isBpjsTkMaintenance") val isBpjsTkMaintenance: Int,
    @Json(name = "isAstraLifeMaintenance") val isAstraLifeMaintenance: Int,
    @Json(name = "isPbbMaintenance") val isPbbMaintenance: Int,
    @Json(name = "isGasMaintenance") val isGasMaintenance: Int,
) {
    /**
     * Replaces the data class's generated toString, so field labels come from StringLookup rather
     * than from the property names.
     */
    override fun toString(): String {
        // Label ids run consecutively from 57407 to 57424, one before each flag, so adding,
        // removing or reordering a field means shifting the ids to keep labels paired with values;
        // each Int is appended by string concatenation, so a flag of 1 prints as "1".
        return StringLookup.getDecodedStringCached("57407") +
            isFifMaintenance + StringLookup.getDecodedStringCached("57408") +
            isAccMaintenance + StringLookup.getDecodedStringCached("57409") +
            isMaucashMaintenance + StringLookup.getDecodedStringCached("57410") +
            isTafMaintenance + StringLookup.getDecodedStringCached("57411") +
            isPulsaMaintenance + StringLookup.getDecodedStringCached("57412") +
            isPostpaidMaintenance + StringLookup.getDecodedStringCached("57413") +
            isDataPackageMaintenance + StringLookup.getDecodedStringCached("57414") +
            isPlnMaintenance + StringLookup.getDecodedStringCached("57415") +
            isTelkomMaintenance + StringLookup.getDecodedStringCached("57416") +
            isPdamMaintenance + StringLookup.getDecodedStringCached("57417") +
            isPayTvMaintenance + StringLookup.getDecodedStringCached("57418") +
            isInternetAndCableTvMaintenance + StringLookup.getDecodedStringCached("57419") +
            isVoucherGameMaintenance + StringLookup.getDecodedStringCached("57420") +
            isBpjsMaintenance + StringLookup.getDecodedStringCached("57421") +
            isBpjsTkMaintenance + StringLookup.getDecodedStringCached("57422") +
            isAstraLifeMaintenance + StringLookup.getDecodedStringCached("57423") +
            isPbbMaintenance + StringLookup.getDecodedStringCached("57424") +
            isGasMaintenance + ")"
    }
}
