/*
 * Stand-in backend (see StandInBackend): the server's in-memory state. Features keep what they need in the
 * maps here (by their own keys in [records]); sessions and tokens are shared by all.
 */
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class BackendState {
    /** Session ids the backend has handed out, with the phone number each was opened for (empty if none yet). */
    val sessions = ConcurrentHashMap<String, String>()

    /** Access tokens the backend has issued, with the account each belongs to. */
    val tokens = ConcurrentHashMap<String, String>()

    /** Per-feature records: a feature's name -> its own key -> value. */
    val records = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()

    private val ids = AtomicLong(1000)

    fun nextId(): Long = ids.incrementAndGet()

    fun newSession(): String = UUID.randomUUID().toString().also { sessions[it] = "" }

    fun issueToken(account: String): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = account }

    fun revokeToken(token: String) {
        tokens.remove(token)
    }

    fun records(feature: String): ConcurrentHashMap<String, Any> = records.getOrPut(feature) { ConcurrentHashMap() }
}
