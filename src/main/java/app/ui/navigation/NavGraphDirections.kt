/*
 * Builds navigation actions for the app's screens. Each companion function passes its arguments
 * unchanged to the function of the same name on MainNavDirections and returns the NavDirections it
 * gets back. No state is shared, and the calls can be made in any order.
 */
package app.ui.navigation

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringDecoder

/**
 * The private constructor blocks instances, so callers use only the companion functions, e.g.
 * NavGraphDirections.actToTransactionDetail(url, product).
 */
class NavGraphDirections private constructor() {
  public companion object {
    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false):
        NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    /**
     * The default username comes from StringDecoder with key "51792". Kotlin evaluates it on each
     * call that omits username.
     */
    public fun actToNavLoginPinFragment(phone: String,
        username: String = StringDecoder.getDecodedStringCached("51792")):
        NavDirections = MainNavDirections.actToNavLoginPinFragment(phone,
        username)

    public fun actToTransactionDetail(url: String, product: String):
        NavDirections = MainNavDirections.actToTransactionDetail(url, product)

    public fun actToTransactionDetailAndPopToHome(url: String, product: String):
        NavDirections = MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    /**
     * Unless the caller passes true, enableJavascript is forwarded as false.
     */
    public fun actionGlobalGeneralWebviewFragment(
        url: String,
        title: String,
        enableJavascript: Boolean = false,
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
        enableJavascript)

    /**
     * All six parameters are Strings, including showButton, so passing them in a wrong order still
     * compiles. Keep the order the same as the target's.
     */
    public fun actionGlobalHomePromotionInfoItemFragment(
        id: String,
        title: String,
        url: String,
        showButton: String,
        buttonTitle: String,
        buttonUrl: String,
    ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title,
        url, showButton, buttonTitle, buttonUrl)

    public fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    public fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    public fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    /**
     * This works like actToNavLoginPinFragment but uses key "51793", so the default username of
     * the two login-PIN routes may differ.
     */
    public fun actionGlobalToLoginPin(phone: String,
        username: String = StringDecoder.getDecodedStringCached("51793")):
        NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

    public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)

    public fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String):
        NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email,
        referralCode)

    public fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    public fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()
  }
}
