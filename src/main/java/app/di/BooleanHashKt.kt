/*
 * Gives a Boolean the same Int hash as java.lang.Boolean.hashCode: 1231 or 1237.
 */
package app.di

public fun Boolean.hashBoolean(): Int = if (this) 1231 else 1237
