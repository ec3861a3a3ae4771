/*
 * Holds an account and its maximal top-up balance as one immutable value.
 */
package com.app.topup.data

data class TopUpRequest(
    val account: String,
    val topUpBalanceMaximal: Double
)
