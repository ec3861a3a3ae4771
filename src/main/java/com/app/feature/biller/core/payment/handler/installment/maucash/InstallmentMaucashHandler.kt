package com.app.feature.biller.core.payment.handler.installment.maucash

import app.biller.model.BillerType
import app.mobile.feature.biller.data.config.product.InquiryProductConfig
import app2.app.features.payment.domain.content.biller.BillerConfig

/**
 * The Maucash installment's biller configuration, handed on with its inquiry to the confirmation
 * screen: a contract number counts from ten characters, as the installment form checks it.
 */
class InstallmentMaucashHandler : BillerConfig by InquiryProductConfig(BillerType.InstallmentMaucash, minLength = 10)
