/*
 * Declares the eleven text fields that an identity form exposes, as an abstract Parcelable base
 * that leaves the parceling itself to each concrete subclass.
 */
package app.di.feature.onboarding.ui.kyc.model

import android.os.Parcelable

abstract class IdentityFormDataBase: Parcelable {
    abstract val name: String
    abstract val gender: String
    abstract val occupation: String
    abstract val address: String
    abstract val nationality: String
    abstract val idNumber: String
    abstract val maritalStatus: String
    abstract val city: String
    abstract val province: String
    abstract val district: String
    abstract val village: String
}
