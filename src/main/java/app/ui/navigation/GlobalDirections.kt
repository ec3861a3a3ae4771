/*
 * Builds app-wide navigation actions by forwarding each call unchanged to the matching
 * MainNavDirections factory and returning the resulting NavDirections for a NavController to
 * navigate with. Every entry point sits in the companion object, so callers use the class name and
 * never hold an instance. The two login-pin builders fill an omitted username with a
 * StringLookup.decode result; the others take every argument from the caller.
 */
package app.ui.navigation

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringLookup

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class GlobalDirections private constructor() {
  companion object {
    fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()

    /**
     * Omitting hideBottomBar passes false, so the bottom bar stays unless the caller asks
     * otherwise.
     */
    fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false):
        NavDirections = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    /**
     * Kotlin evaluates the default on each call, so StringLookup.decode runs only when the caller
     * omits username. This key differs from the one used by actionGlobalToLoginPin.
     */
    fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.decode("51758")): NavDirections =
        MainNavDirections.actToNavLoginPinFragment(phone, username)

    fun actToNewRegisterPinFragment(
        name: String,
        email: String,
        referralCode: String
    ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(
	    name,
	    email,
	    referralCode
    )

    fun actToTransactionDetail(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetail(url, product)

    fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    /**
     * enableJavascript defaults to false, so the destination gets JavaScript off unless the caller
     * opts in.
     */
    fun actionGlobalGeneralWebviewFragment(
        url: String,
        title: String,
        enableJavascript: Boolean = false
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(
	    url,
	    title,
	    enableJavascript
    )

    /**
     * showButton stays a String and reaches the destination as given, with no parsing here.
     */
    fun actionGlobalHomePromotionInfoItemFragment(
        id: String,
        title: String,
        url: String,
        showButton: String,
        buttonTitle: String,
        buttonUrl: String
    ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
	    id,
	    title,
	    url,
	    showButton,
	    buttonTitle,
	    buttonUrl
    )

    fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.decode("51759")): NavDirections =
        MainNavDirections.actionGlobalToLoginPin(phone, username)

    fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)
  }
}
