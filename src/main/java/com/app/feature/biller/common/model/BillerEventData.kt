package com.app.feature.biller.common.model

import app.main.feature.events.presentation.model.BillerInquiryCheckViewData

/** The inquiry check's analytics data, named as the biller screens fill it. */
fun BillerEventData(
    productType: String? = null,
    billerType: String? = null,
    billerName: String? = null,
    billerAmount: String? = null,
    billerInfo: String? = null,
    paymentMethod: String? = null,
    errorMessage: String? = null,
    actionStatus: String? = null,
) = BillerInquiryCheckViewData(
    productCategoryName = productType,
    productType = billerType,
    providerName = billerName,
    totalPrice = billerAmount,
    productName = billerInfo,
    partnerName = paymentMethod,
    errorMessage = errorMessage,
    status = actionStatus,
)
