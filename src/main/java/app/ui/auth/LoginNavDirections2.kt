/*
 * Builds navigation actions for the login area as NavDirections values that a caller hands to
 * navigation. Nearly every companion function passes its arguments unchanged to the matching
 * NavHomeDirections function. The exception is actionNewPinSuccessFragmentToNavLoginPinFragment,
 * which builds the local ToLoginPinAction; that class sets its own action id and argument Bundle.
 * Default username values are fetched from StringLookup when the call is made, with a separate
 * lookup id for each function.
 */
package app.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.di.NavHomeDirections
import app.di.R

class LoginNavDirections2 private constructor() {
  /**
   * As a data class, two instances with equal phone and username compare equal. The companion
   * always passes a username, so this class's own default is never used from here.
   */
  private data class ToLoginPinAction(
    public
    val phone: String,
    public val username: String = StringLookup.getD(48200),
  ) : NavDirections {
    override val actionId: Int = R.id.actionNewPinSuccessFragmentToNavLoginPinFragment

    /**
     * Each read builds a new Bundle, so edits to one returned Bundle never show up in later reads.
     * Both keys are fetched from StringLookup.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getD(48203), this.phone)
        result.putString(StringLookup.getD(48204), this.username)
        return result
      }
  }

  public companion object {
    public fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getD(48269)):
        NavDirections = NavHomeDirections.actToNavLoginPinFragment(phone, username)

    public fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getD(48270)):
        NavDirections = NavHomeDirections.actionGlobalToLoginPin(phone, username)

    public fun actionGlobalToLoginPhone(): NavDirections =
        NavHomeDirections.actionGlobalToLoginPhone()

    /**
     * This is the only function here that does not delegate to NavHomeDirections. The result
     * therefore carries the action id defined above, not one from NavHomeDirections.
     */
    public fun actionNewPinSuccessFragmentToNavLoginPinFragment(phone: String, username: String =
        StringLookup.getD(48271)): NavDirections = ToLoginPinAction(phone, username)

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
