package app.sdk.config2.model.user.info

/** The app's user as the SDK knows them: the unique id set for them and whether they are identified. */
data class UserInfo(val identifier: String?, val isSdkUser: Boolean)
