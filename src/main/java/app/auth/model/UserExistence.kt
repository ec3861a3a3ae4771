package app.auth.model

/** Whether a phone number already belongs to a registered user. */
enum class UserExistence {
    EXIST,
    NOT_EXIST
}
