/*
 * Pairs one string key with one string value; equality is by identity.
 */
package app.di.data.model

open class KeyValuePair(val key: String, val value: String)
