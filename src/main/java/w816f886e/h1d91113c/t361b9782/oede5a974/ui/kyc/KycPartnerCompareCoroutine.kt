/*
 * Builds a PersonalDetails record from the form and sends it to the repository for comparison. The
 * birth date is re-formatted using pattern and locale values fetched through StringLookup. The
 * Boolean answer picks the not-changed or changed stream, each paired with its own analytics call.
 * Because invoke suspends, it must be called from a coroutine.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import app.strings.StringLookup

import java.util.Locale

import app.core.event.Event
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PersonalDetails

// Asks the repository whether the form data still matches the KYC partner data and reports the outcome.
internal class KycPartnerCompareCoroutine(private val data: IdCardData, private val viewModel: KycIdentityFormViewModel) {
    suspend operator fun invoke() {
        // Every field is copied across unchanged except the birth date, which is parsed and
        // formatted again before sending.
        val personalDetails = PersonalDetails(
                name = data.name,
                placeOfBirth = data.birthPlace,
                dateOfBirth = viewModel.dateTimeHelper.ParseAndFormatWithLocale(
                        data.birthDate, StringLookup.lookup("38524"), StringLookup.lookup("38525"),
                        Locale(StringLookup.lookup("38522"), StringLookup.lookup("38523"))),
                gender = data.gender,
                occupation = data.occupation,
                province = data.province,
                city = data.city,
                district = data.district,
                village = data.village,
                address = data.address,
                rtNumber = data.rt,
                rwNumber = data.rw,
                postalCode = data.postalCode
        )
        val same = viewModel.repository.requestCompareDataKycPartner(data = personalDetails).body()!!
        // True means the partner data still matches. In both branches the LiveData event is set
        // before the analytics call.
        if (same) {
            viewModel.formNotChangedLiveData.value = Event(Unit)
            viewModel.sendAnalyticsAutoPreferredKycFormIsNotChanged()
        } else {
            viewModel.formChangedLiveData.value = Event(Unit)
            viewModel.sendAnalyticsAutoPreferredKycFormIsChanged()
        }
    }

}
