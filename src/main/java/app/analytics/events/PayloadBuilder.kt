/*
 * Maps an event of type T to a backend-specific payload V.
 */
package app.analytics.events

interface PayloadBuilder<T, V> {
    fun build(event: T): V
}
