package com.app.mobile.presentation.ui.payment.shared.paymentmethod.mapper

/**
 * Matched by constant name; unmatched names become BALANCE, both directions.
 */
fun com.app.sdk.mapper.PaymentMethod.fromSdk(): PaymentMethod =
    PaymentMethod.values().firstOrNull { it.name == name } ?: PaymentMethod.BALANCE

fun PaymentMethod.toSdk(): com.app.sdk.mapper.PaymentMethod =
    com.app.sdk.mapper.PaymentMethod.values().firstOrNull { it.name == name } ?: com.app.sdk.mapper.PaymentMethod.BALANCE
