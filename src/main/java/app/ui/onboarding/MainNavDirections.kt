/*
 * Supplies NavDirections by forwarding to the same-named factories in app.di.MainNavDirections,
 * adding Kotlin default arguments on some of them. Callers in this package build their navigation
 * actions here instead of reaching into app.di directly. The NavDirections returned is the object
 * a NavController navigates with.
 */
package app.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.strings.StringLookup

/**
 * The private constructor leaves only the companion factories. Each one forwards to
 * app.di.MainNavDirections, so callers here keep the same names and defaults.
 */
class MainNavDirections private constructor() {

    companion object {
        /**
         * The username default is evaluated on every call that omits it, since Kotlin default
         * expressions run per call. It is looked up through StringLookup with key "50037", while
         * actToNavLoginPinFragment uses "50036".
         */
        fun actionGlobalToLoginPin(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("50037")
        ): NavDirections =
            app.di.MainNavDirections.actionGlobalToLoginPin(phone, username)

        /**
         * Callers that omit hideBottomBar pass false through to the underlying factory.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections =
            app.di.MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)

        fun actToNavLoginPinFragment(
            phone: String,
            username: String = StringLookup.getDecodedStringCached("50036")
        ): NavDirections =
            app.di.MainNavDirections.actToNavLoginPinFragment(phone, username)

        /**
         * Callers that omit enableJavascript pass false through to the underlying factory.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false
        ): NavDirections =
            app.di.MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)

        /**
         * Unlike the other factories, this one does not forward: it wraps the app.di R id directly
         * in ActionOnlyNavDirections, so the action carries no arguments.
         */
        fun actBoardingToLoginphone(): NavDirections {
            return ActionOnlyNavDirections(R.id.actBoardingToLoginphone)
        }

        fun actHomeFragmentToHistoryNavigation() : NavDirections {
            return app.di.MainNavDirections.actHomeFragmentToHistoryNavigation()
        }

        fun actToHomeTopUpFragment() : NavDirections {
            return app.di.MainNavDirections.actToHomeTopUpFragment()
        }

        /**
         * Each of the three strings is required here, because no defaults are added on this side.
         */
        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String) : NavDirections {
            return app.di.MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)
        }

        fun actToTransactionDetail(url: kotlin.String, product: String) : NavDirections {
            return app.di.MainNavDirections.actToTransactionDetail(url, product)
        }

        fun actToTransactionDetailAndPopToHome(url: String, product: String) : NavDirections {
            return app.di.MainNavDirections.actToTransactionDetailAndPopToHome(url, product)
        }

        /**
         * All six values are Strings, including showButton, and they are passed through in the
         * same order with no checks.
         */
        fun actionGlobalHomePromotionInfoItemFragment(id:String,title:String,url:String,showButton:String,buttonTitle:String,buttonUrl:String) : NavDirections {
            return app.di.MainNavDirections.actionGlobalHomePromotionInfoItemFragment(id,title,url,showButton,buttonTitle,buttonUrl)
        }

        fun actionGlobalNewNavHomeFragment() : NavDirections {
            return app.di.MainNavDirections.actionGlobalNewNavHomeFragment()
        }

        fun actionGlobalToKycNavigation() : NavDirections {
            return app.di.MainNavDirections.actionGlobalToKycNavigation()
        }

        fun actionGlobalToLoginPhone() : NavDirections {
            return app.di.MainNavDirections.actionGlobalToLoginPhone()
        }

        /**
         * Like the other forwarding factories, this one returns whatever app.di.MainNavDirections
         * builds, with its parameters unchanged.
         */
        fun actionGlobalToProfileTncFragment(url: String, title: String) : NavDirections {
            return app.di.MainNavDirections.actionGlobalToProfileTncFragment(url, title)
        }
    }
}
