/*
 * Stand-in for the wallet's backend server, the host behind every base URL that the app's Retrofit modules
 * are given. It runs on 127.0.0.1 only (okhttp3 mockwebserver with a Dispatcher), answers each path from the
 * request and its own small in-memory state (BackendState), and sends JSON shaped by the app's Moshi models.
 * Started by the start command and by the tests; nothing leaves this machine.
 */
package backend

import app.strings.StubStrings
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer

object StandInBackend {
    private const val LOCAL = "http://127.0.0.1"

    private var server: MockWebServer? = null

    /** The state of the running server; a new start begins with a fresh one. */
    var state = BackendState()
        private set

    /** The server's address with a trailing slash, as Retrofit wants it. */
    val url: String get() = "$LOCAL:${checkNotNull(server) { "stand-in backend not started" }.port}/"

    /**
     * Starts the server on a free port and points the base-URL keys of stub-strings.properties (those whose
     * value is a 127.0.0.1 address) at it. Calling it again while running keeps the running server.
     */
    @Synchronized
    fun start(): String {
        server?.let { return url }
        state = BackendState()
        val router = Router().also { r -> Features.all.forEach { it.register(r) } }
        server = MockWebServer().apply {
            dispatcher = BackendDispatcher(router) { state }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        StubStrings.keys().filter { StubStrings.of(it).startsWith(LOCAL) }.forEach { StubStrings.set(it, url) }
        return url
    }

    @Synchronized
    fun stop() {
        val running = server ?: return
        server = null
        // A request still being answered may outlast shutdown's wait; the server's socket is closed either way.
        runCatching { running.shutdown() }
    }
}
