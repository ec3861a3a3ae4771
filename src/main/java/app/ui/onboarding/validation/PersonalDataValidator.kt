/*
 * Checks the fifteen identity-card fields of a personal data form. isValid needs every field to
 * hold non-whitespace text and the id number to be 16 characters long; isAllEmpty reports the
 * other extreme, where every field is blank.
 */
package app.ui.onboarding.validation

import app.ui.loanapplication.IdentityCard

class PersonalDataValidator(private val data: IdentityCard) {

    /**
     * Uses isNotBlank, so a field holding only spaces counts as unfilled.
     */
    private fun allFieldsFilled(): Boolean {
        return data.address.isNotBlank() &&
                data.gender.isNotBlank() &&
                data.subDistrict.isNotBlank() &&
                data.idNumber.isNotBlank() &&
                data.birthPlace.isNotBlank() &&
                data.birthDay.isNotBlank() &&
                data.rtrw.isNotBlank() &&
                data.province.isNotBlank() &&
                data.nationality.isNotBlank() &&
                data.district.isNotBlank() &&
                data.fullName.isNotBlank() &&
                data.motherMaidenName.isNotBlank() &&
                data.urbanVillage.isNotBlank() &&
                data.zipCode.isNotBlank() &&
                data.maritalStatus.isNotBlank()
    }

    /**
     * Not the negation of allFieldsFilled: with only fullName filled, both functions return false.
     */
    fun isAllEmpty(): Boolean {
        return data.address.isNullOrBlank() &&
                data.gender.isNullOrBlank() &&
                data.subDistrict.isNullOrBlank() &&
                data.idNumber.isNullOrBlank() &&
                data.birthPlace.isNullOrBlank() &&
                data.birthDay.isNullOrBlank() &&
                data.rtrw.isNullOrBlank() &&
                data.province.isNullOrBlank() &&
                data.nationality.isNullOrBlank() &&
                data.district.isNullOrBlank() &&
                data.fullName.isNullOrBlank() &&
                data.motherMaidenName.isNullOrBlank() &&
                data.urbanVillage.isNullOrBlank() &&
                data.zipCode.isNullOrBlank() &&
                data.maritalStatus.isNullOrBlank()
    }

    // A valid NIK is exactly 16 characters long.
    fun isNikValid(): Boolean {
        // Checks length only, so any 16 characters pass; a 16-digit number passes and a 15-digit
        // one fails.
        return data.idNumber.length == 16
    }

    /**
     * Short-circuits, so the length check runs only after every field is filled.
     */
    fun isValid(): Boolean {
        return allFieldsFilled() && isNikValid()
    }
}
