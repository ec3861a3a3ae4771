/*
 * Exposes global navigation actions as functions on a companion object, so callers write
 * NavGraphDirections.x() without an instance; the private constructor keeps the holder itself from
 * being created. All but one forward their arguments unchanged to the matching MainNavDirections
 * function and return whatever NavDirections it builds. Default argument values are filled in here
 * before forwarding, so callers that omit them still pass a full argument set.
 */
package app.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringLookup

public class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    public fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    /**
     * When enableJavascript is omitted, false is what gets forwarded to MainNavDirections.
     */
    public fun actionGlobalGeneralWebviewFragment(
      url: String,
      title: String,
      enableJavascript: Boolean = false,
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
        enableJavascript)

    /**
     * showButton is typed as a String, not a Boolean, and is forwarded as given, with no parsing
     * or checking here.
     */
    public fun actionGlobalHomePromotionInfoItemFragment(
      id: String,
      title: String,
      url: String,
      showButton: String,
      buttonTitle: String,
      buttonUrl: String,
    ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url,
        showButton, buttonTitle, buttonUrl)

    public fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    /**
     * The default username is fetched from StringLookup on each call that omits it, because Kotlin
     * evaluates default argument expressions per invocation rather than once.
     */
    public fun actionGlobalToLoginPin(phone: String, username: String =
        StringLookup.getDecodedStringCached("46018")): NavDirections =
        MainNavDirections.actionGlobalToLoginPin(phone, username)

    public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)

    public fun actToTransactionDetail(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetail(url, product)

    public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    /**
     * Same shape as actionGlobalToLoginPin, but the default username comes from a different lookup
     * key and the call goes to a different MainNavDirections action.
     */
    public fun actToNavLoginPinFragment(phone: String, username: String =
        StringLookup.getDecodedStringCached("46017")): NavDirections =
        MainNavDirections.actToNavLoginPinFragment(phone, username)

    public fun actToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

    public fun actToHomeTopUpFragment(): NavDirections =
        MainNavDirections.actToHomeTopUpFragment()

    public fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()

    /**
     * Omitting hideBottomBar forwards false.
     */
    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
        MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    /**
     * Unlike every other member, this one builds the directions here from a resource id alone,
     * with no arguments, instead of delegating to MainNavDirections.
     */
    public fun actionChangePasswordFragmentToNavNewPinSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionChangePasswordFragmentToNavNewPinSuccessFragment)
  }
}
