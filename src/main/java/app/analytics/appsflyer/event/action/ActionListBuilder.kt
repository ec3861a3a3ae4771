package app.analytics.appsflyer.event.action

class ActionListBuilder {

    private val actions: MutableList<AppsFlyerAction> = arrayListOf()

    /**
     * Passes the builder's own list rather than a copy, so actions added later also appear in
     * lists already built.
     */
    fun build() = ActionList(actions)

    /**
     * @param id the CustomerUserId (CUID) to set on the AppsFlyer session
     */
    fun setCustomerUserId(id: String) = apply { actions.add(CustomerUserIdAction(id)) }

}
