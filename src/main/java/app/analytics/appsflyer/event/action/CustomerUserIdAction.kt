/*
 * Sets the customer user id on AppsFlyer when executed.
 */
package app.analytics.appsflyer.event.action

import app.strings.StringLookup
import com.appsflyer.AppsFlyerLib

data class CustomerUserIdAction(private val id: String) : AppsFlyerAction {

    override fun execute(appsFlyerLib: AppsFlyerLib) {
        appsFlyerLib.setCustomerUserId(id)
    }

    /**
     * Wraps the id between a looked-up prefix and a closing parenthesis.
     */
    override fun toString() = StringLookup.get("16738") + id + ")"
}
