/*
 * Read-only view of the tracker actions to run, in order.
 */
package app.analytics.moengage.actions

class ActionList(val actions: List<MoEngageAction>)
