/*
 * Carries one value of any type as a SyncResult.
 */
package app.model

internal class DataWrapper<T>(val data: T) : SyncResult
