/*
 * Builds NavDirections for the voucher history screen, each pairing an action id with a Bundle of
 * arguments. Two private data classes implement the actions that belong to this graph, and the
 * companion factories either build them or delegate to HomeVoucherNavGraph. Bundle keys and
 * toString fragments come from StringDecoder cached lookups by numeric id.
 */
package com.app.feature.mitalor.ui.voucherhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import app.di.HomeVoucherNavGraph
import app.di.R
import app.strings.StringDecoder
import app.ui.checkout.model.PaymentSummary
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.ui.voucher.VoucherTab

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class VoucherHistoryDirections private constructor() {
  private data class ToWebviewDirections(
    val url: String,
    val title: String,
    val type: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.act_navMitalorVoucherHistoryFragment_to_navMitalorMyVoucherWebviewFragment

    /**
     * Builds a new Bundle on every access, holding url, title and type under three decoded keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("41991"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("41992"), this.title)
        result.putString(StringDecoder.getDecodedStringCached("41993"), this.type)
        return result
      }

    /**
     * Joins the decoded prefixes with the field values in order, then adds a closing parenthesis.
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("41994") + this.url +
        StringDecoder.getDecodedStringCached("41995") + this.title +
        StringDecoder.getDecodedStringCached("41996") + this.type +
        ")"
  }

  private data class ToHomeDirections(
    val initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_navMitalorVoucherHistoryFragment_to_navMitalorHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks at runtime how VoucherTab can be stored. It uses putParcelable first and falls
        // back to putSerializable under the same key. If VoucherTab is neither, the Bundle is
        // returned empty.
        if (Parcelable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          result.putParcelable(StringDecoder.getDecodedStringCached("42007"),
              this.initialOpenedTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherTab::class.java)) {
          result.putSerializable(StringDecoder.getDecodedStringCached("42007"),
              this.initialOpenedTab as Serializable)
        }
        return result
      }

    override fun toString(): String =
        StringDecoder.getDecodedStringCached("42010") + this.initialOpenedTab +
        ")"
  }

  companion object {
    fun actNavMitalorVoucherHistoryFragmentToNavMitalorMyVoucherWebviewFragment(
      url: String,
      title: String,
      type: String
    ): NavDirections = ToWebviewDirections(url, title, type)

    /**
     * This delegates to HomeVoucherNavGraph, while
     * actionNavMitalorVoucherHistoryFragmentToNavMitalorHomeFragment uses this graph's own action id.
     */
    fun actToHome(initialOpenedTab: VoucherTab = VoucherTab.BuyVoucher): NavDirections =
        HomeVoucherNavGraph.actToHome(initialOpenedTab)

    /**
     * Defaults to the BALANCE payment method and a decoded analytic name, and passes all three
     * values through unchanged.
     */
    fun actToNavMitalorApplyVoucherFragment(
      voucher: PaymentSummary,
      paymentMethod: PaymentMethod = PaymentMethod.BALANCE,
      productNameAnalytic: String? = StringDecoder.getDecodedStringCached("42042")
    ): NavDirections = HomeVoucherNavGraph.actToNavMitalorApplyVoucherFragment(voucher, paymentMethod,
        productNameAnalytic)

    /**
     * Uses the BuyVoucher tab by default, the same default as actToHome.
     */
    fun actionNavMitalorVoucherHistoryFragmentToNavMitalorHomeFragment(initialOpenedTab: VoucherTab =
        VoucherTab.BuyVoucher): NavDirections = ToHomeDirections(initialOpenedTab)
  }
}
