/*
 * Validates the identity card data. When it is valid, it signals the auto-preferred stream if an
 * auto-preferred type was given, and the form-changed stream otherwise. When it is invalid, it
 * only hands the errors to the view model and posts no event.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.Context

import app.di.feature.onboarding.ui.kyc.validation.IdentityFormValidator
import app.di.feature.onboarding.ui.kyc.model.IdCardData
import app.core.event.Event

internal class AutoPreferredValidationCoroutine(private val data: IdCardData,
												private val viewModel: KycIdentityFormViewModel,
												private val autoPreferredType: String?,
												private val context: Context) {
    operator fun invoke() {
        val validator = IdentityFormValidator(data, viewModel.dateTimeHelper, viewModel)
        if (validator.isValid()) {
            if (autoPreferredType != null)
                viewModel.autoPreferredValidLiveData.value = Event(Unit)
            else
                viewModel.formChangedLiveData.value = Event(Unit)
        } else {
            viewModel.handleValidationErrors(context, data, validator)
        }
    }
}
