/*
 * Builds navigation actions for the profile screens. Most functions mirror GlobalDirections by
 * forwarding their arguments unchanged to MainNavDirections. One action is built locally from a
 * resource id and carries no arguments. The login-pin builders fill an omitted username from
 * StringLookup.decode, using different keys from GlobalDirections, so the two classes' defaults
 * may not match. Each call returns a new NavDirections that the caller passes to navigate.
 */
package app.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringLookup

/**
 * The private constructor means callers only reach the companion functions.
 */
class ProfileDirections private constructor() {
  companion object {
    fun actHomeFragmentToHistoryNavigation(): NavDirections = MainNavDirections
        .actHomeFragmentToHistoryNavigation()

    fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
        MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle. NavController
     * rejects the action with an exception if the current destination cannot reach it, so this is
     * only usable from the FAQ web view, as ProfileWebviewFaqFragment does.
     */
    fun actNavProfileWebviewFaqFragmentToNavProfileContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileWebviewFaqFragmentToNavProfileContactUsFragment)

    fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    /**
     * The default username is decoded on each call where the caller leaves it out.
     */
    fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.decode("50990")): NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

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

    fun actionGlobalGeneralWebviewFragment(
        url: String,
        title: String,
        enableJavascript: Boolean = false
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(
	    url,
	    title,
	    enableJavascript
    )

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

    fun actionGlobalNewNavHomeFragment(): NavDirections = MainNavDirections
        .actionGlobalNewNavHomeFragment()

    fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()

    fun actionGlobalToLoginPhone(): NavDirections = MainNavDirections.actionGlobalToLoginPhone()

    /**
     * This default uses a different decode key from actToNavLoginPinFragment.
     */
    fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.decode("50991")): NavDirections =
        MainNavDirections.actionGlobalToLoginPin(phone, username)

    fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)
  }
}
