/*
 * Bundles the gaid, host, integer SDK version, unique id and push tokens.
 */
package app.model

internal class RegistrationInfo(val gaid: String, val host: String, val sdkVersion: Int, val uniqueId: String, val pushTokens: PushTokens)
