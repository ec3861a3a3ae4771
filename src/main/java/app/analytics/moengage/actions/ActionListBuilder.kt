/*
 * Collects tracker actions in call order through chainable setters. Each setter appends one action
 * and returns the same builder, and duplicates are kept.
 */
package app.analytics.moengage.actions

class ActionListBuilder {
    private val actions: MutableList<MoEngageAction> = mutableListOf()

    fun build(): ActionList {
        // Passes the builder's own list, not a copy, so actions added after build also appear in
        // the returned ActionList.
        return ActionList(actions)
    }

    fun setFirstName(
            firstname: String
    ): ActionListBuilder {
        this.actions.add(SetFirstNameAction(firstname))
        return this
    }

    fun setAttribute(
            key: String,
            value: Any
    ): ActionListBuilder {
        this.actions.add(SetAttributeAction(key, value))
        return this
    }

    fun setEmail(
            email: String
    ): ActionListBuilder {
        this.actions.add(EmailAction(email))
        return this
    }

    fun setPhoneNumber(
            phoneNumber: String
    ): ActionListBuilder {
        this.actions.add(SetMobileNumberAction(phoneNumber))
        return this
    }

    fun setUniqueId(
        id: String
    ): ActionListBuilder {
        this.actions.add(UniqueIdAction(id))
        return this
    }

}
