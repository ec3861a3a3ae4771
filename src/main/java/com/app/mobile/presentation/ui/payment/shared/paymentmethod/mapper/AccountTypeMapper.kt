/*
 * Both functions map a PaymentMethod to the PaymentMethod constant with the same name, falling
 * back to BALANCE when no name matches.
 */
package com.app.mobile.presentation.ui.payment.shared.paymentmethod.mapper

import app.ui.payment.shared.paymentmethod.PaymentMethod

fun PaymentMethod.fromSdk(): PaymentMethod =
    PaymentMethod.values().firstOrNull { it.name == name } ?: PaymentMethod.BALANCE

fun PaymentMethod.toSdk(): PaymentMethod =
    PaymentMethod.values().firstOrNull { it.name == name } ?: PaymentMethod.BALANCE
