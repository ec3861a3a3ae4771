/*
 * Wraps the MainNavDirections actions in one static facade, so callers get NavDirections objects
 * without using that class directly. Each function forwards its arguments in the same order and
 * returns the result. None of them navigates, so the caller must still hand the returned
 * directions to a navigation controller. A few wrappers supply default values for optional
 * arguments.
 */
package app.ui.navigation

import androidx.navigation.NavDirections
import app.di.MainNavDirections
import app.strings.StringLookup

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NavActions2 private constructor() {
    companion object {
        fun actHomeFragmentToHistoryNavigation(): NavDirections {
            return MainNavDirections.actHomeFragmentToHistoryNavigation()
        }

        /**
         * hideBottomBar is false unless the caller passes true.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections {
            return MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)
        }

        fun actToHomeTopUpFragment(): NavDirections {
            return MainNavDirections.actToHomeTopUpFragment()
        }

        /**
         * If no username is given, it is filled from a cached string lookup. This key differs from
         * the one that actionGlobalToLoginPin uses.
         */
        fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("50220")): NavDirections {
            return MainNavDirections.actToNavLoginPinFragment(phone, username)
        }

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections {
            return MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)
        }

        fun actToTransactionDetail(url: String, product: String): NavDirections {
            return MainNavDirections.actToTransactionDetail(url, product)
        }

        /**
         * Takes the same url and product as actToTransactionDetail but forwards them to a separate
         * action.
         */
        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections {
            return MainNavDirections.actToTransactionDetailAndPopToHome(url, product)
        }

        /**
         * enableJavascript is false unless the caller passes true. url and title are forwarded
         * unchanged.
         */
        fun actionGlobalGeneralWebviewFragment(
            url: String,
            title: String,
            enableJavascript: Boolean = false,
        ): NavDirections {
            return MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)
        }

        /**
         * showButton is typed as a String rather than a Boolean and is passed on without any
         * check. All six values keep their order when forwarded.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String,
        ): NavDirections {
            return MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
                id,
                title,
                url,
                showButton,
                buttonTitle,
                buttonUrl
            )
        }

        fun actionGlobalNewNavHomeFragment(): NavDirections {
            return MainNavDirections.actionGlobalNewNavHomeFragment()
        }

        fun actionGlobalToKycNavigation(): NavDirections {
            return MainNavDirections.actionGlobalToKycNavigation()
        }

        fun actionGlobalToLoginPhone(): NavDirections {
            return MainNavDirections.actionGlobalToLoginPhone()
        }

        /**
         * As in actToNavLoginPinFragment, username falls back to a cached lookup when it is left
         * out. The key is different here, so the two defaults can hold different values.
         */
        fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("50221")): NavDirections {
            return MainNavDirections.actionGlobalToLoginPin(phone, username)
        }

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections {
            return MainNavDirections.actionGlobalToProfileTncFragment(url, title)
        }
    }
}
