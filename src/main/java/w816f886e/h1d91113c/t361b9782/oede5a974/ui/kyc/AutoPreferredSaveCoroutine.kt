/*
 * Checks the identity card data once and turns the result into a one-shot Boolean event on the
 * view model's save-preferred stream.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.Context

import app.di.feature.onboarding.ui.kyc.validation.IdentityFormValidator
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.core.event.Event

internal class AutoPreferredSaveCoroutine(private val data: IdCardData,
										  private val viewModel: KycIdentityFormViewModel,
										  private val context: Context) {
    operator fun invoke() {
        val validator = IdentityFormValidator(data, viewModel.dateTimeHelper, viewModel)
        if (validator.isValid()) {
            viewModel.savePreferredLiveData.value = Event(true)
        } else {

            // The view model handles the field errors before the false event is set.
            viewModel.handleValidationErrors(context, data, validator)
            viewModel.savePreferredLiveData.value = Event(false)
        }
    }

}
