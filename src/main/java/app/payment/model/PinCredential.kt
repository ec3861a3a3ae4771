/*
 * Holds a credential type paired with a PIN string, and is Serializable.
 */
package app.payment.model

import java.io.Serializable

data class PinCredential(
    var type: CredentialType,
    var pin: String
) : Serializable
