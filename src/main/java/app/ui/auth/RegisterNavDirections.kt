/*
 * Builds navigation actions for the registration area as NavDirections values. Most companion
 * functions forward to NavHomeDirections with their arguments unchanged.
 * actNewRegisterRePinFragmentToNewRegisterPinFragment instead builds the local
 * ToNewRegisterPinAction, which carries name, email and referral code in its argument Bundle. The
 * class keeps no state, and its private constructor leaves the companion object as the only entry
 * point.
 */
package app.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.NavHomeDirections
import app.di.R

class RegisterNavDirections private constructor() {
  /**
   * Data class equality compares all three strings. None of them has a default, so every caller
   * must supply name, email and referralCode.
   */
  private data class ToNewRegisterPinAction(
    public
    val name: String,
    public val email: String,
    public val referralCode: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.actNewRegisterRePinFragmentToNewRegisterPinFragment

    /**
     * A new Bundle is built on each access, holding three string entries whose keys are fetched
     * from StringLookup. A blank referral code is still stored as given, because no value is
     * checked.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getD(47612), this.name)
        result.putString(StringLookup.getD(47613), this.email)
        result.putString(StringLookup.getD(47614), this.referralCode)
        return result
      }
  }

  public companion object {
    /**
     * Unlike actToNewRegisterPinFragment below, which takes the same three values, this function
     * uses the local action id instead of the NavHomeDirections one.
     */
    public fun actNewRegisterRePinFragmentToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = ToNewRegisterPinAction(name, email, referralCode)

    /**
     * The default username is looked up at call time with an id that differs from the one in
     * LoginNavDirections2.
     */
    public fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getD(47680)):
        NavDirections = NavHomeDirections.actToNavLoginPinFragment(phone, username)

    public fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getD(47681)):
        NavDirections = NavHomeDirections.actionGlobalToLoginPin(phone, username)

    public fun actionGlobalToLoginPhone(): NavDirections =
        NavHomeDirections.actionGlobalToLoginPhone()

    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false):
        NavDirections = NavHomeDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    public fun actHomeFragmentToHistoryNavigation(): NavDirections =
        NavHomeDirections.actHomeFragmentToHistoryNavigation()

    public fun actToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = NavHomeDirections.actToNewRegisterPinFragment(name, email,
        referralCode)

    public fun actToHomeTopUpFragment(): NavDirections = NavHomeDirections.actToHomeTopUpFragment()

    public fun actToTransactionDetail(url: String, product: String): NavDirections =
        NavHomeDirections.actToTransactionDetail(url, product)

    public fun actToTransactionDetailAndPopToHome(url: String, product: String):
        NavDirections = NavHomeDirections.actToTransactionDetailAndPopToHome(url, product)

    public fun actionGlobalNewNavHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalNewNavHomeFragment()

    /**
     * JavaScript stays off unless the caller passes true.
     */
    public fun actionGlobalGeneralWebviewFragment(
      url: String,
      title: String,
      enableJavascript: Boolean = false,
    ): NavDirections = NavHomeDirections.actionGlobalGeneralWebviewFragment(url, title,
        enableJavascript)

    public fun actionGlobalHomePromotionInfoItemFragment(
      id: String,
      title: String,
      url: String,
      showButton: String,
      buttonTitle: String,
      buttonUrl: String,
    ): NavDirections = NavHomeDirections.actionGlobalHomePromotionInfoItemFragment(id, title,
        url, showButton, buttonTitle, buttonUrl)

    public fun actionGlobalToProfileTncFragment(url: String, title: String):
        NavDirections = NavHomeDirections.actionGlobalToProfileTncFragment(url,
        title)

    public fun actionGlobalToKycNavigation(): NavDirections =
        NavHomeDirections.actionGlobalToKycNavigation()
  }
}
