/*
 * Converts between BenefitType and BalanceType by matching constant names, falling back to BALANCE
 * when none match.
 */
package app.billing.transaction

import app.coupon.model.BenefitType

fun BenefitType.fromSdk(): BalanceType = BalanceType.values().firstOrNull { it.name == this.name } ?: BalanceType.BALANCE

fun BalanceType.toSdk(): BenefitType = BenefitType.values().firstOrNull { it.name === this.name } ?: BenefitType.BALANCE
