/*
 * Immutable UI state for a biller inquiry, holding an optional biller type, error response and
 * inquiry-check view data.
 */
package app.ui.history

import app.main.feature.events.presentation.model.BillerInquiryCheckViewData
import app.biller.model.BillerType
import app.di.data.network.model.ErrorResponse

data class BillerInquiryState(
    val billerType: BillerType?,
    val errorData: ErrorResponse?,
    val billerInquiryCheckViewData: BillerInquiryCheckViewData? = null
)
