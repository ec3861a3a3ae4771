/*
 * Holds the AppsFlyer event and parameter names, each resolved through StringLookup by a numeric
 * key rather than written inline. The lookups run when each nested object is first initialized,
 * and @JvmField exposes the results as static fields to Java callers.
 */
package app.analytics.appsflyer.event

import app.strings.StringLookup

object AppsFlyerKeys {

    object EventNames {

        /**
         * Event names occupy one consecutive key block.
         */
        @JvmField val AF_CONTENT_VIEW = StringLookup.get("18600")
        @JvmField val AF_INITIATED_CHECKOUT = StringLookup.get("18601")
        @JvmField val AF_LOGIN_SUCCESS = StringLookup.get("18602")
        @JvmField val AF_REGISTER_BUTTON_CLICKED = StringLookup.get("18603")
        @JvmField val AF_REGISTER_FORM_SUBMITTED = StringLookup.get("18604")
        @JvmField val AF_REGISTER_OTP_RETRY = StringLookup.get("18605")
        @JvmField val AF_REGISTER_OTP_SUBMITTED = StringLookup.get("18606")
        @JvmField val BALANCE_AMOUNT = StringLookup.get("18607")

    }

    object ParamNames {

        /**
         * Parameter names use a separate key block from the event names.
         */
        @JvmField val CATEGORY = StringLookup.get("18620")
        @JvmField val ITEM_AMOUNT = StringLookup.get("18621")
        @JvmField val ITEM_NAME = StringLookup.get("18622")
        @JvmField val MERCHANT_NAME = StringLookup.get("18623")

    }

}
