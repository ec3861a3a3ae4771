/*
 * Unchecked exception for invalid state, passing its message straight through.
 */
package sdk.core.exceptions

class StateException(exception: String) : IllegalStateException(exception) {
}
