package com.app.feature.biller.data

import app.di.data.network.model.ErrorResponse
import app.main.feature.events.presentation.model.BillerInquiryCheckViewData
import app.strings.StringDecoder

/** Turns a refused inquiry's error body into the inquiry check's analytics data. */
object InquiryErrorMapper {
    fun inquiryErrorData(errorData: ErrorResponse?): BillerInquiryCheckViewData = BillerInquiryCheckViewData(
        errorMessage = errorData?.message,
        status = StringDecoder.getDecodedStringCached("20396"),
    )
}
