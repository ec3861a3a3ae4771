/*
 * Holds an ordered list of AppsFlyer actions.
 */
package app.analytics.appsflyer.event.action

/**
 * Being a data class, two lists compare equal when their actions match in order.
 */
data class ActionList(val actions: List<AppsFlyerAction>)
