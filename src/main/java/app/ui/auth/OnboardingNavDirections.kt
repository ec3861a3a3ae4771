/*
 * Collects the navigation directions used by onboarding screens in one companion object. Most
 * functions forward their arguments to MainNavDirections and return its result unchanged. Two
 * build directions here: actRegisterFormToPhone returns an argument-less ActionOnlyNavDirections,
 * and actRegisterFormToNewRegisterPin returns a private RegisterPinAction that packs name, email
 * and referral code into a Bundle.
 */
package app.ui.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.di.R
import app.strings.StringLookup

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class OnboardingNavDirections private constructor() {
  companion object {
    public fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()

    public fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
        MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    /**
     * Takes the same three values as actToNewRegisterPinFragment, but binds them to the local
     * register-form action id instead of going through MainNavDirections.
     */
    public fun actRegisterFormToNewRegisterPin(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = RegisterPinAction(name, email, referralCode)

    public fun actRegisterFormToPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.actRegisterFormToPhone)

    public fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()

    /**
     * When only phone is passed, username falls back to a looked-up default string, fetched at
     * each such call.
     */
    public fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("47823")):
        NavDirections = MainNavDirections.actToNavLoginPinFragment(phone, username)

    public fun actToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String,
    ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

    public fun actToTransactionDetail(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetail(url, product)

    public fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    public fun actionGlobalGeneralWebviewFragment(
      url: String,
      title: String,
      enableJavascript: Boolean = false,
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
        enableJavascript)

    /**
     * showButton is a String rather than a Boolean and reaches MainNavDirections unchanged.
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

    public fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    public fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    public fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    /**
     * Its default username comes from a different lookup key than the one in
     * actToNavLoginPinFragment.
     */
    public fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("47824")):
        NavDirections = MainNavDirections.actionGlobalToLoginPin(phone, username)

    public fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)
  }

  /**
   * As a data class, two actions built from equal name, email and referral code compare equal.
   */
  private data class RegisterPinAction(
    public val name: String,
    public val email: String,
    public val referralCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actRegisterFormToNewRegisterPin

    /**
     * Builds a fresh Bundle on each read and stores each value under a key fetched from
     * StringLookup; the destination must read the same keys to get the values back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("47753"), this.name)
        result.putString(StringLookup.getDecodedStringCached("47754"), this.email)
        result.putString(StringLookup.getDecodedStringCached("47755"), this.referralCode)
        return result
      }
  }
}
