/*
 * Holds photo-validation settings that Moshi reads from JSON. They cover flags for OCR-result and
 * darkness checks on KTP, selfie and additional photos, each darkness threshold, a submission age
 * range and an overall photo validation threshold. The data class generates equality, while
 * hashCode and toString are written by hand below.
 */
package app.di.data.model

import app.di.hashBoolean
import app.strings.StringLookup
import com.squareup.moshi.Json

data class PhotoValidationConfig(
    @Json(name = "ocr_result_validation") val ocrResultValidation: Boolean,
    @Json(name = "ktp_darkness_validation") val ktpDarknessValidation: Boolean,
    @Json(name = "ktp_dark_threshold") val ktpDarkThreshold: Int,
    @Json(name = "selfie_darkness_validation") val selfieDarknessValidation: Boolean,
    @Json(name = "selfie_dark_threshold") val selfieDarkThreshold: Int,
    @Json(name = "additional_photo_darkness_validation") val additionalPhotoDarknessValidation: Boolean,
    @Json(name = "additional_photo_dark_threshold") val additionalPhotoDarkThreshold: Int,
    @Json(name = "min_age_submission") val minAgeSubmission: Int,
    @Json(name = "max_age_submission") val maxAgeSubmission: Int,
    @Json(name = "photo_validation_threshold") val photoValidationThreshold: Int,
) {
    /**
     * Folds fields in declaration order as result * 31 + next. Booleans pass through hashBoolean
     * and Ints are added as they are. Overflow wraps silently, and reordering lines changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = ocrResultValidation.hashBoolean()
        result = result * 31 + ktpDarknessValidation.hashBoolean()
        result = result * 31 + ktpDarkThreshold
        result = result * 31 + selfieDarknessValidation.hashBoolean()
        result = result * 31 + selfieDarkThreshold
        result = result * 31 + additionalPhotoDarknessValidation.hashBoolean()
        result = result * 31 + additionalPhotoDarkThreshold
        result = result * 31 + minAgeSubmission
        result = result * 31 + maxAgeSubmission
        result = result * 31 + photoValidationThreshold
        return result
    }

    /**
     * Interleaves looked-up label strings with each field value, in declaration order, and ends
     * with ")".
     */
    override fun toString(): String =
        StringLookup.lookup("58189") + ocrResultValidation +
            StringLookup.lookup("58190") + ktpDarknessValidation +
            StringLookup.lookup("58191") + ktpDarkThreshold +
            StringLookup.lookup("58192") + selfieDarknessValidation +
            StringLookup.lookup("58193") + selfieDarkThreshold +
            StringLookup.lookup("58194") + additionalPhotoDarknessValidation +
            StringLookup.lookup("58195") + additionalPhotoDarkThreshold +
            StringLookup.lookup("58196") + minAgeSubmission +
            StringLookup.lookup("58197") + maxAgeSubmission +
            StringLookup.lookup("58198") + photoValidationThreshold + ")"
}
