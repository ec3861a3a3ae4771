/*
 * Builds NavDirections objects for navigation actions. Each builder lives on the companion of a
 * class that cannot be instantiated. One builder creates its action locally from a resource id.
 * Every other builder passes its arguments, unchanged and in the same order, to the matching
 * MainNavDirections function and returns that result. Default usernames are read from StringLookup
 * each time a builder is called without one.
 */
package app.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.strings.StringLookup

import app.di.R
import app.di.MainNavDirections

/**
 * The private constructor means no instance can be created, so callers reach the builders only as
 * companion functions, for example AuthNavDirections3.actToHomeTopUpFragment().
 */
class AuthNavDirections3 private constructor() {
    companion object {
        /**
         * This builder does not go through MainNavDirections. ActionOnlyNavDirections carries only
         * the action id, and its arguments bundle is empty.
         */
        fun actFirstRegisterToLoginPhone(): NavDirections {
            return ActionOnlyNavDirections(R.id.actFirstRegisterToLoginPhone)
        }


        fun actHomeFragmentToHistoryNavigation(): NavDirections {
            return MainNavDirections.actHomeFragmentToHistoryNavigation()
        }

        /**
         * hideBottomBar defaults to false when the caller omits it, and it is passed on as given.
         */
        fun actNavMainToHomeAllPromotionFragment(hideBottomBar: Boolean = false): NavDirections {
            return MainNavDirections.actNavMainToHomeAllPromotionFragment(hideBottomBar)
        }

        fun actToHomeTopUpFragment(): NavDirections {
            return MainNavDirections.actToHomeTopUpFragment()
        }

        /**
         * The default username is looked up through StringLookup on each call that omits it. An
         * explicit username, including an empty one, replaces the default.
         */
        fun actToNavLoginPinFragment(phone: String, username: String = StringLookup.getDecodedStringCached("47223")): NavDirections {
            return MainNavDirections.actToNavLoginPinFragment(phone, username)
        }

        fun actToNewRegisterPinFragment(name: String, email: String, referralCode: String): NavDirections {
            return MainNavDirections.actToNewRegisterPinFragment(name, email, referralCode)
        }

        fun actToTransactionDetail(url: String, product: String): NavDirections {
            return MainNavDirections.actToTransactionDetail(url, product)
        }

        fun actToTransactionDetailAndPopToHome(url: String, product: String): NavDirections {
            return MainNavDirections.actToTransactionDetailAndPopToHome(url, product)
        }

        /**
         * JavaScript stays off unless the caller passes enableJavascript = true.
         */
        fun actionGlobalGeneralWebviewFragment(url: String, title: String, enableJavascript: Boolean = false): NavDirections {
            return MainNavDirections.actionGlobalGeneralWebviewFragment(url, title, enableJavascript)
        }

        /**
         * showButton is typed as String, not Boolean, so it is passed on as text. All six values
         * keep their order when handed to MainNavDirections.
         */
        fun actionGlobalHomePromotionInfoItemFragment(
            id: String,
            title: String,
            url: String,
            showButton: String,
            buttonTitle: String,
            buttonUrl: String): NavDirections {
            return MainNavDirections.actionGlobalHomePromotionInfoItemFragment(
                    id, title, url, showButton, buttonTitle, buttonUrl)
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
         * This builder works like actToNavLoginPinFragment, but its default username comes from a
         * different StringLookup id. The two defaults should not be assumed to be the same.
         */
        fun actionGlobalToLoginPin(phone: String, username: String = StringLookup.getDecodedStringCached("47224")): NavDirections {
            return MainNavDirections.actionGlobalToLoginPin(phone, username)
        }

        fun actionGlobalToProfileTncFragment(url: String, title: String): NavDirections {
            return MainNavDirections.actionGlobalToProfileTncFragment(url, title)
        }
    }
}
