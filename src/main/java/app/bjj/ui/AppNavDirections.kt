/*
 * Exposes a fixed set of navigation actions as factory functions, each forwarding its arguments
 * unchanged to the matching MainNavDirections factory and returning the NavDirections it builds.
 * Callers hand the result to a navigation controller. Nothing is cached or held here, so every
 * call produces a fresh directions object.
 */
package app.bjj.ui

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringLookup

/**
 * The private constructor means the class is never instantiated, and only its companion functions
 * are used.
 */
class AppNavDirections private constructor() {

    companion object {
          fun actionGlobalToKycNavigation(): NavDirections = MainNavDirections.actionGlobalToKycNavigation()
          fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections = MainNavDirections.actionGlobalToProfileTncFragment(url,title)

        fun actToHomeTopUpFragment(): NavDirections = MainNavDirections.actToHomeTopUpFragment()
        fun actToTransactionDetail(url:String,product:String): NavDirections =
            MainNavDirections.actToTransactionDetail(url, product)

        /**
         * When no username is passed, the default is fetched through
         * StringLookup.getDecodedStringCached on each call, because Kotlin evaluates default
         * argument expressions per call.
         */
        fun actionGlobalToLoginPin(phone:String , username :String =StringLookup.getDecodedStringCached("31483")): NavDirections
            = MainNavDirections.actionGlobalToLoginPin(phone,username)

          fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl:String
          ): NavDirections =
            MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
                id,
                title,
                url,
                showButton,
                buttonTitle,
                buttonUrl
            )

        /**
         * hideBottomBar defaults to false, so callers that omit it get the action without that
         * flag set.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections
            = MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

          fun actionGlobalToLoginPhone(): NavDirections
          = MainNavDirections.actionGlobalToLoginPhone()

          fun actionGlobalNewNavHomeFragment(): NavDirections
          = MainNavDirections.actionGlobalNewNavHomeFragment()

          /**
           * JavaScript stays disabled unless the caller passes enableJavascript = true.
           */
          fun actionGlobalGeneralWebviewFragment(url: String, title: String, enableJavascript: Boolean = false): NavDirections
          = MainNavDirections.actionGlobalGeneralWebviewFragment(url,title, enableJavascript)

          fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections
          = MainNavDirections.actToNewRegisterPinFragment(name,email,referralCode)

          /**
           * The default username here comes from a different lookup id than in
           * actionGlobalToLoginPin, so the two login-pin actions can get different defaults when
           * username is omitted.
           */
          fun actToNavLoginPinFragment(phone: String, username: String =StringLookup.getDecodedStringCached("31482")): NavDirections
          = MainNavDirections.actToNavLoginPinFragment(phone,username)

        fun actHomeFragmentToHistoryNavigation(): NavDirections
            = MainNavDirections.actHomeFragmentToHistoryNavigation()

          fun actToTransactionDetailAndPopToHome(url:String,product:String): NavDirections
          = MainNavDirections.actToTransactionDetailAndPopToHome(url,product)
  }
}
