/*
 * Builds the NavDirections objects that a NavController uses for navigation actions leaving the
 * profile screen. Actions without arguments wrap a fixed action id in ActionOnlyNavDirections.
 * Actions that carry strings use private data classes whose arguments getter packs the values into
 * a Bundle, with keys looked up through StringDecoder. Actions shared with the main graph are
 * handed straight to MainNavDirections. The private constructor leaves the companion object as the
 * only way in.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.strings.StringDecoder
import app.di.MainNavDirections
import app.di.R

class ProfileFragmentDirections private constructor() {
  /**
   * The companion factory always passes a username, so callers who omit it get the factory's
   * default (key "50864") rather than this constructor default (key "50477").
   */
  private data class NavLoginPinAction(
    val phone: String,
    val username: String = StringDecoder.getDecodedStringCached("50477")
  ) : NavDirections {
    override val actionId: Int = R.id.actNavProfileFragmentToNavLoginPinFragment

    /**
     * A custom getter builds a new Bundle on every read, so a caller that changes the returned
     * Bundle does not alter what later reads produce.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("50480"), this.phone)
        result.putString(StringDecoder.getDecodedStringCached("50481"), this.username)
        return result
      }
  }

  /**
   * Carries one string, so its Bundle always holds exactly one entry, stored under the key from
   * "50568".
   */
  private data class NavWebviewFaqAction(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.actNavProfileFragmentToNavProfileWebviewFaqFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("50568"), this.url)
        return result
      }
  }

  /**
   * Same pattern as the FAQ action, but with a second entry for the title, so the Bundle holds two
   * strings.
   */
  private data class NavWebviewAction(
    val url: String,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.actNavProfileFragmentToNavProfileWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("50690"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("50691"), this.title)
        return result
      }
  }

  /**
   * Members that use a profile-specific action id are built here; members named like main-graph
   * actions delegate to MainNavDirections and return its result unchanged.
   */
  companion object {
    fun actHomeFragmentToHistoryNavigation(): NavDirections =
        MainNavDirections.actHomeFragmentToHistoryNavigation()

    /**
     * The false default applies only when the caller omits the flag; an explicit value is
     * forwarded as given.
     */
    fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
        MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

    /**
     * ActionOnlyNavDirections reports an empty arguments Bundle, so the destination receives only
     * the action id.
     */
    fun actNavProfileFragmentToKycNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToKycNavigation)

    fun actNavProfileFragmentToNavLoginPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavLoginPhoneFragment)

    /**
     * Uses the profile-local action id, while actToNavLoginPinFragment and actionGlobalToLoginPin
     * below reach the login PIN through MainNavDirections. Each of the three takes its default
     * username from a different key.
     */
    fun actNavProfileFragmentToNavLoginPinFragment(phone: String, username: String =
        StringDecoder.getDecodedStringCached("50864")): NavDirections =
        NavLoginPinAction(phone, username)

    fun actNavProfileFragmentToNavProfileChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavProfileChangeEmailFragment)

    fun actNavProfileFragmentToNavProfileChangeNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavProfileChangeNameFragment)

    fun actNavProfileFragmentToNavProfileConnectedAppsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavProfileConnectedAppsFragment)

    fun actNavProfileFragmentToNavProfileContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavProfileContactUsFragment)

    fun actNavProfileFragmentToNavProfileReferralCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToNavProfileReferralCodeFragment)

    fun actNavProfileFragmentToNavProfileWebviewFaqFragment(url: String): NavDirections =
        NavWebviewFaqAction(url)

    fun actNavProfileFragmentToNavProfileWebviewFragment(url: String, title: String): NavDirections
        = NavWebviewAction(url, title)

    fun actNavProfileFragmentToProfileChangePinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actNavProfileFragmentToProfileChangePinFragment)

    fun actToHomeTopUpFragment(): NavDirections =
        MainNavDirections.actToHomeTopUpFragment()

    /**
     * Same parameters as the profile-local PIN action, but routed through the main graph's action.
     */
    fun actToNavLoginPinFragment(phone: String, username: String =
        StringDecoder.getDecodedStringCached("50865")): NavDirections =
        MainNavDirections.actToNavLoginPinFragment(phone, username)

    /**
     * Forwards name, email and referralCode positionally, so keep the order the same on both sides
     * when editing.
     */
    fun actToNewRegisterPinFragment(
      name: String,
      email: String,
      referralCode: String
    ): NavDirections = MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)

    fun actToTransactionDetail(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetail(url, product)

    fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections =
        MainNavDirections.actToTransactionDetailAndPopToHome(url, product)

    /**
     * JavaScript stays off unless the caller passes true.
     */
    fun actionGlobalGeneralWebviewFragment(
      url: String,
      title: String,
      enableJavascript: Boolean = false
    ): NavDirections = MainNavDirections.actionGlobalGeneralWebviewFragment(url, title,
        enableJavascript)

    /**
     * showButton is typed as a String, not a Boolean, and all six values are forwarded unchanged.
     */
    fun actionGlobalHomePromotionInfoItemFragment(
      id: String,
      title: String,
      url: String,
      showButton: String,
      buttonTitle: String,
      buttonUrl: String
    ): NavDirections = MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id, title, url,
        showButton, buttonTitle, buttonUrl)

    fun actionGlobalNewNavHomeFragment(): NavDirections =
        MainNavDirections.actionGlobalNewNavHomeFragment()

    fun actionGlobalToKycNavigation(): NavDirections =
        MainNavDirections.actionGlobalToKycNavigation()

    fun actionGlobalToLoginPhone(): NavDirections =
        MainNavDirections.actionGlobalToLoginPhone()

    /**
     * Defaults to the username from key "50866" when the caller gives none.
     */
    fun actionGlobalToLoginPin(phone: String, username: String =
        StringDecoder.getDecodedStringCached("50866")): NavDirections =
        MainNavDirections.actionGlobalToLoginPin(phone, username)

    fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalToProfileTncFragment(url, title)
  }
}
