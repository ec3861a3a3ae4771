/*
 * Wraps a list of DictionaryGroup entries into one batch under the data field.
 */
package app.identity.model

data class DataBatch(val data: List<DictionaryGroup>)
