/*
 * Base type that only carries an action type; subclasses override it and add their own data.
 */
package app.action

import app.inbox.core.model.type.ActionType

open class Action(open val actionType: ActionType)
