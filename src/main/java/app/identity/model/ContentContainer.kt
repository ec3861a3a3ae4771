/*
 * Wraps a list of RegistrationStatusResponse values in a plain class that has no JSON name
 * annotations.
 */
package app.identity.model

class ContentContainer(val content: List<RegistrationStatusResponse>)
