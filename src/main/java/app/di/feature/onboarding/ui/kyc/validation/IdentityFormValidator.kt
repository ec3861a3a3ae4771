/*
 * Decides whether scanned ID card data may be submitted. Every required field must be non-blank,
 * the ID number must have 16 characters, and the birthdate must pass both age bounds held by the
 * view model. isValid chains these checks with short-circuit AND, so later checks, including the
 * date parsing, run only when the earlier ones pass.
 */
package app.di.feature.onboarding.ui.kyc.validation

import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycIdentityFormViewModel
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.di.common.DateTimeHelper
import java.util.Calendar

class IdentityFormValidator(
    private val data: IdCardData,
    private val dateTime: DateTimeHelper,
    private val kycIdentityFormViewModel: KycIdentityFormViewModel
) {
    /**
     * A value made only of whitespace counts as missing, and no format is checked here.
     */
    private fun hasAllRequiredFieldsFilled(): Boolean =
        data.address.isNotBlank() &&
                data.occupation.isNotBlank() &&
                data.gender.isNotBlank() &&
                data.city.isNotBlank() &&
                data.idNumber.isNotBlank() &&
                data.birthPlace.isNotBlank() &&
                data.birthDate.isNotBlank() &&
                data.rt.isNotBlank() &&
                data.rw.isNotBlank() &&
                data.province.isNotBlank() &&
                data.nationality.isNotBlank() &&
                data.district.isNotBlank() &&
                data.name.isNotBlank() &&
                data.village.isNotBlank() &&
                data.postalCode.isNotBlank()

    // An unparsable birthdate falls back to the current date
    fun isBirthdateMaxValid(): Boolean {
        val birthdate = dateTime.parseBirthdateTextAsCalendarWithLocale(data.birthDate, DateTimeHelper.CountryCode.ID.locale) ?: Calendar.getInstance()
        return !kycIdentityFormViewModel.isBirthdateBeforeMaxAge(birthdate)
    }
    /**
     * This uses the same current-date fallback as the max check, and it returns true when the view
     * model reports that the birthdate is not after its minimum-age bound.
     */
    fun isBirthdateMinValid(): Boolean {
        val birthdate = dateTime.parseBirthdateTextAsCalendarWithLocale(data.birthDate, DateTimeHelper.CountryCode.ID.locale) ?: Calendar.getInstance()
        return !kycIdentityFormViewModel.isBirthdateAfterMinAge(birthdate)
    }

    // The ID number must be exactly 16 characters long
    fun isNikValid(): Boolean = data.idNumber.length == 16
    fun isValid(): Boolean = hasAllRequiredFieldsFilled() && isNikValid() && isBirthdateMinValid() && isBirthdateMaxValid()
}
