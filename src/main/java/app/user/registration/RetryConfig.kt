/*
 * Declares a retry limit of 3 that only code in this file can read.
 */
package app.user.registration

private const val MAX_RETRY_COUNT = 3
